/*
 * Static helpers that load view animations by resource ID from the target view's context and start
 * them. The two slide-out helpers attach HideOnAnimationEndListener, so the target is hidden, and
 * optionally cleared, when the animation ends.
 */
package app.ui.animation;

import app.ui.actions.LayoutHolder;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class AnimationHelper {
    public static void fadeInGroup(ViewGroup target) {
        target.startAnimation(AnimationUtils.loadAnimation(target.getContext(), 2130771982));
        // Visibility is set right after the animation starts, so the group shows while the
        // animation runs.
        target.setVisibility(View.VISIBLE);
    }

    public static void slideOutLayout(LinearLayout target) {
        Animation animation = AnimationUtils.loadAnimation(target.getContext(), 2130771988);
        // No holder is given, so the end of this animation only hides the target.
        animation.setAnimationListener(new HideOnAnimationEndListener(target, null));
        target.startAnimation(animation);
    }

    public static void slideOutWithCallback(LinearLayout target, LayoutHolder holder) {
        Animation animation = AnimationUtils.loadAnimation(target.getContext(), 2130771983);
        // With a holder, the end of the animation also removes every child from holder.layout
        // before hiding the target.
        animation.setAnimationListener(new HideOnAnimationEndListener(target, holder));
        target.startAnimation(animation);
    }

    public static void pulseImage(ImageView target) {
        target.startAnimation(AnimationUtils.loadAnimation(target.getContext(), 2130771984));
    }

    public static void pulseImageWithDuration(ImageView target, Long durationMs) {
        Animation animation = AnimationUtils.loadAnimation(target.getContext(), 2130771985);
        // A null duration keeps whatever duration the resource defines.
        if (durationMs != null) {
            animation.setDuration(durationMs.longValue());
        }
        target.startAnimation(animation);
    }
}
