/*
 * WorkoutItem2 variant holding a non-null raw List, stored as passed.
 */
package app.workout3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemList extends WorkoutItem2 {
    public final List list;

    public ItemList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }
}
