/*
 * Fills a table, indexed by ProfileType ordinal, with the case numbers 1 to 4 in a shuffled order:
 * index 1 gets 1, index 0 gets 2, index 3 gets 3 and index 2 gets 4; any index left unset stays 0.
 */
package app.ui.listeners;

import app.editimage.ProfileType;

/**
 * Tabla que traduce el ordinal de ProfileType al caso usado en el switch de EditImageClickListener.
 */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table needs at least four ProfileType constants, because each try below catches only
        // NoSuchFieldError and not an out-of-range index.
        int[] mapping = new int[ProfileType.values().length];
        try {
            ProfileType shape = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileType shape = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileType shape = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ProfileType shape = ProfileType.PROFILE_TYPE_SHAPE;
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
