package com.google.android.gms.fitness.data;

/*
 * Stand-in for Google Fit's data types (Google Fit is a device service that Maven Central does not
 * serve): only the types the app asks access to, each known by its name.
 */
public final class DataType {
    public static final DataType C = new DataType("C");
    public static final DataType D = new DataType("D");
    public static final DataType E = new DataType("E");
    public static final DataType F = new DataType("F");
    public static final DataType G = new DataType("G");
    public static final DataType H = new DataType("H");
    public static final DataType I = new DataType("I");
    public static final DataType J = new DataType("J");

    public final String name;

    private DataType(String name) {
        this.name = name;
    }
}
