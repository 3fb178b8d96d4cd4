package app.ui.callbacks;

import java.util.HashMap;
import java.util.Map;

/**
 * The muscle groups' icons that the exercise header layers over its base drawable, by muscle group
 * id. No file gives an entry, so every group shows the base drawable.
 */
public final class LinkNavigator {
    public static final Map<Integer, Integer> muscleIcons = new HashMap<>();

    private LinkNavigator() {
    }
}
