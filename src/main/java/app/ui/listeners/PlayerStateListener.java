package app.ui.listeners;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import com.google.android.exoplayer2.Player;

/**
 * Listener de estado del reproductor de PlayerExerciseComponent.
 * Cuando recibe el estado 3 (listo) oculta los controles de playerView.
 */
public final class PlayerStateListener implements Player.Listener {
    /**
     * Reacts to player state changes by hiding the player view's controls when the state is 3 (ready).
     */
    public final PlayerExerciseComponent component;

    public PlayerStateListener(PlayerExerciseComponent playerExerciseComponent) {
        this.component = playerExerciseComponent;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Only state 3 triggers the call; every other state is ignored.
        if (i == 3) {
            try {
                this.component.playerView.hideController();
            } catch (NullPointerException unused) {
                // Protección: si playerView aún no existe o es null, ignoramos el fallo.
            }
        }
    }

}
