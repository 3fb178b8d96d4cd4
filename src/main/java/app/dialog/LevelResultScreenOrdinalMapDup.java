/*
 * Builds, at class load, a table from LevelResultScreen ordinals to small case numbers: SUCCESS 1,
 * WARNING 2 and ERROR 3.
 */
package app.dialog;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;

// Maps LevelResultScreen ordinals to switch case indexes.
public abstract class LevelResultScreenOrdinalMapDup {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen;

    static {
        int[] map = new int[LevelResultScreen.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot 0. Any ordinal
        // not listed also reads 0.
        try {
            map[LevelResultScreen.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LevelResultScreen.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LevelResultScreen.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$commons$LevelResultScreen = map;
    }
}
