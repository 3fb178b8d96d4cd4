package bluetooth.callback;

import java.util.concurrent.CopyOnWriteArraySet;

/** Stand-in for the 8-electrode scale SDK's registry of connection listeners. */
public final class ConnectionListeners {
    public static final ConnectionListeners instance = new ConnectionListeners();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
