package app.common;

/** One option of a choice list: its key, the text it shows and the name it is sorted by. */
public class ChoiceEntry {
    public final String name;
    public final String key;
    public final int titleRes;

    public ChoiceEntry(String name, String key, int titleRes) {
        this.name = name;
        this.key = key;
        this.titleRes = titleRes;
    }
}
