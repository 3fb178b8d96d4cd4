package Y2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the scale SDK's registry of Bluetooth-state listeners, under the obfuscated name
 * its one caller uses (its readable form, app/bluetooth/scan/MultiStateHolder.java, merges
 * library internals and stays out of the build): the listeners [A], the context [y] that holds
 * the broadcast receiver [B] while any listener is registered.
 */
public final class a_2 {
    private static a_2 instance;
    public Object y;
    public final List<Object> A = new ArrayList<>();
    public Object B;

    public static synchronized a_2 i() {
        if (instance == null) instance = new a_2();
        return instance;
    }
}
