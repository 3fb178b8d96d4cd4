/*
 * Workout state wrapping a non-null raw List of elements, stored as the reference passed in.
 */
package app.workout3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class ElementList extends WorkoutState {
    public final List elements;

    public ElementList(List list) {
        Intrinsics.checkNotNullParameter(list, "elements");
        this.elements = list;
    }
}
