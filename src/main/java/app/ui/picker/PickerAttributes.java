/*
 * Holds two shared static int arrays, one with two entries and one with a single entry.
 */
package app.ui.picker;

public abstract class PickerAttributes {
    public static final int[] pickerAttrs = {
            2130969116,
            2130969726
    };
    public static final int[] pickerSecondaryAttrs = {
            2130969725
    };
}
