/*
 * Hides a view when an animation ends, first emptying a LayoutHolder's layout if one is given;
 * start and repeat events are ignored.
 */
package app.ui.animation;

import app.ui.actions.LayoutHolder;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    /**
     * May be null, in which case only the target is hidden.
     */
    public final LayoutHolder holder;
    public final View target;

    public HideOnAnimationEndListener(ViewGroup viewGroup, LayoutHolder layoutHolder) {
        this.holder = layoutHolder;
        this.target = viewGroup;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        LayoutHolder layoutHolder = this.holder;
        if (layoutHolder != null) {
            // The holder's layout is emptied before the target goes GONE, so both happen in the
            // same end callback.
            layoutHolder.layout.removeAllViews();
        }
        this.target.setVisibility(View.GONE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
