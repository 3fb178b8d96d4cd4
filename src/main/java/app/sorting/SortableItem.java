package app.sorting;

/** An item sorted by its value, highest first. */
public class SortableItem {
    public final Comparable sortValue;

    public SortableItem(Comparable sortValue) {
        this.sortValue = sortValue;
    }
}
