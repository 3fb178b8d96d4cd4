/*
 * Single-instance Comparator using natural order, where the first argument's compareTo decides. A
 * non-Comparable first argument throws ClassCastException, and a null one throws
 * NullPointerException.
 */
package nf;

import java.util.Comparator;

public enum e_2 implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) obj).compareTo(obj2);
    }
}
