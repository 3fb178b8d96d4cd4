package app.workout3;

import java.util.List;

import zf.e_2;

/**
 * List item wrapping a list; the list must be non-null.
 */
public final class ItemList extends WorkoutItem2 {
    public final List list;

    public ItemList(List list) {
        e_2.X(list, "list");
        this.list = list;
    }
}
