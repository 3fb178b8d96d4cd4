package app.ui.listeners;

import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;

import player.PlaybackStateListener;

/**
 * Listener de estado del reproductor de PlayerExerciseComponent.
 * Cuando recibe el estado 3 llama a playerView.b().
 */
public final class PlayerStateListener implements PlaybackStateListener {
    /**
     * Reacts to player state changes by calling b() on the player view when the state is 3.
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
                this.component.playerView.b();
            } catch (NullPointerException unused) {
                // Protección: si playerView aún no existe o es null, ignoramos el fallo.
            }
        }
    }

}
