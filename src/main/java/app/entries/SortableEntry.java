package app.entries;

/** An entry sorted by its key. */
public class SortableEntry {
    public final Comparable key;

    public SortableEntry(Comparable key) {
        this.key = key;
    }
}
