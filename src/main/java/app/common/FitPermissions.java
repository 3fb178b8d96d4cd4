/*
 * Builds, once at class load, a shared fitness options object from eight data types. Each instance
 * also carries a list of the runtime permissions it needs.
 */
package app.common;

import builders.FitDataOptionsBuilder;

import fitness.FitDataOptions;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

public final class FitPermissions {
    public static final FitDataOptions fitnessOptions;
    public final ArrayList permissions;

    /**
     * The list holds only the fine location permission string.
     */
    public FitPermissions() {
        ArrayList arrayList = new ArrayList();
        arrayList.add("android.permission.ACCESS_FINE_LOCATION");
        this.permissions = arrayList;
    }

    static {
        // The builder collects the data types, and the options object is built from it.
        FitDataOptionsBuilder builder = new FitDataOptionsBuilder();
        builder.add(DataType.H);
        builder.add(DataType.C);
        builder.add(DataType.G);
        builder.add(DataType.F);
        builder.add(DataType.I);
        builder.add(DataType.D);
        builder.add(DataType.E);
        builder.add(DataType.J);
        fitnessOptions = new FitDataOptions(builder);
    }
}
