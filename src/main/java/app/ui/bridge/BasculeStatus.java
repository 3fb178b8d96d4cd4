package app.ui.bridge;

/** What a weighing on the scale gave: its data, or its end with none. */
public enum BasculeStatus {
    DATA,
    FINISH
}
