package app.workout3;

import java.util.List;

import ui.AppTheme;

import zf.e_2;

/**
 * Holds a list of elements; the list must be non-null.
 */
public final class ElementList extends AppTheme {
    public final List elements;

    public ElementList(List list) {
        e_2.X(list, "elements");
        this.elements = list;
    }
}
