package app.dialog;

import V.c_2;

/**
 * Shared c_2 configs built once, when the class is first loaded.
 */
public abstract class ConfigHolder {
    public static final c_2 primaryConfig;
    public static final c_2 secondaryConfig;
    public static final c_2 tertiaryConfig;

    static {
        // Each config pairs one content object with false and its own fixed integer. Keep the
        // integers as they are.
        SpacerContent first = SpacerContent.FIRST;
        primaryConfig = new c_2(first, false, 749900869);
        SpacerContent second = SpacerContent.SECOND;
        secondaryConfig = new c_2(second, false, 291265350);
        TextButtonContent textButton = TextButtonContent.INSTANCE;
        tertiaryConfig = new c_2(textButton, false, 901236728);
    }
}
