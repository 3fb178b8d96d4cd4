package bluetooth.callback;

import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the 8-electrode scale SDK's registry of scan listeners. */
public final class ScanListeners {
    public static final ScanListeners instance = new ScanListeners();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
