package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalnerix.commonfunctions.R;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import com.google.android.exoplayer2.ui.PlayerControlView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener que recibe los cambios de visibilidad y controla el overlay
 * de animación asociado a PlayerExerciseComponent.
 */
public final class PlayerAnimationListener implements PlayerControlView.VisibilityListener {
    /**
     * Fades the overlay in or out as the player controls show or hide.
     */
    public final PlayerExerciseComponent component;

    public PlayerAnimationListener(PlayerExerciseComponent playerExerciseComponent) {
        this.component = playerExerciseComponent;
    }

    /**
     * Callback con la visibilidad recibida.
     *
     * Parametro:
     *  - i : valor de visibilidad. Se usa para decidir qué hacer:
     *      * i == 0   -> fade-in del contenedor (overlay se vuelve visible).
     *      * i == 8   -> fade-out y marcado de "IN_ANIMATION" mientras la animación de salida está en marcha.
     *
     * Este método gestiona:
     *  - evitar cambiar la UI si el overlay tiene la etiqueta IN_ANIMATION
     *  - iniciar animaciones usando .animate()
     *  - programar tareas retardadas con Handler
     */
    @Override
    public final void onVisibilityChange(int i) {
        int defaultIndex = PlayerExerciseComponent.$stable;
        Intrinsics.checkNotNullParameter(this.component, "this$0");

        // get overlay container (FrameLayout) declared in the XML
        final View findViewById = (FrameLayout) this.component.findViewById(R.id.fl_player_animation);

        // If the overlay is currently in an "IN_ANIMATION" state, ignore new events.
        if (!Intrinsics.areEqual(findViewById.getTag(), "IN_ANIMATION")) {
            // 0 is View.VISIBLE; the overlay fades in over 450 ms.
            if (i == 0) {
                // If the overlay is in the middle of animation, end that state after 2000 ms.
                if (Intrinsics.areEqual(findViewById.getTag(), "IN_ANIMATION")) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> findViewById.setTag(null), 2000);
                }
                findViewById.animate().alpha(1.0f).setDuration(450).start();
            } else {
                // 8 is View.GONE; any other visibility value is ignored.
                if (i != 8) return;
                // The tag blocks further visibility events until the end action of the fade-out
                // finishes.
                findViewById.setTag("IN_ANIMATION");
                final PlayerView playerView = this.component.playerView;
                playerView.showController();
                findViewById.animate().alpha(0.0f).setDuration(450).withEndAction(() -> findViewById.setTag(null)).start();
            }
        }
    }
}
