package app.shared;

import android.view.KeyEvent;

/**
 * The window's delegate that a panel's frame (OutsideTouchFrameLayout) hands its key events to,
 * and that closes the panel on a touch outside it.
 */
public interface PermissionsListener {
    boolean dispatchKeyEvent(KeyEvent event);

    PanelState getPanelState(int featureId);

    void closePanel(PanelState panel, boolean animate);
}
