package model;

/** What a dialog's button hands on to the screen that opened it (the permission dialog's state). */
public interface Holder {
}
