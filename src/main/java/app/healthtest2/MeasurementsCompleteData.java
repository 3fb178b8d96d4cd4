/*
 * Groups one measurements view: an int type, a list of keys, the raw data list and its chart, with
 * data-class style equals, hashCode and toString. Here type, keys and lineData are mutable public
 * fields, while data stays final, so an instance can be changed after construction.
 */
package app.healthtest2;

import chart.WeighingChartData;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementsCompleteData {
    public final ArrayList data;
    /**
     * If lineData, keys or type changes while the object sits in a hash-based collection, its
     * hashCode changes too, and lookups can miss it.
     */
    public WeighingChartData lineData;
    public List keys;
    public int type;

    public MeasurementsCompleteData(int type, List keys, ArrayList data, WeighingChartData lineData) {
        // The three reference arguments must be non-null. type is a primitive and needs no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys, "keys");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineData, "lineData");
        this.type = type;
        this.keys = keys;
        this.data = data;
        this.lineData = lineData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasurementsCompleteData)) {
            return false;
        }
        MeasurementsCompleteData measurementsCompleteData = (MeasurementsCompleteData) obj;
        // The int type is checked first, then keys, data and chart in turn; the method returns
        // false on the first mismatch.
        if (this.type != measurementsCompleteData.type) {
            return false;
        }
        List list = measurementsCompleteData.keys;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keys, list)) {
            return false;
        }
        ArrayList arrayList = measurementsCompleteData.data;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, arrayList)) {
            return false;
        }
        WeighingChartData weighingChartData = measurementsCompleteData.lineData;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lineData, weighingChartData);
    }

    public int hashCode() {
        // Folds type, keys, data and lineData with the multiplier 31. For example, type 1 with
        // every other hash 0 gives ((1*31+0)*31+0)*31+0 = 29791.
        return this.lineData.hashCode() + ((Integer.hashCode(this.type) * 31 + this.keys.hashCode()) * 31 + this.data.hashCode()) * 31;
    }

    public String toString() {
        return "MeasurementsCompleteData(type=" + this.type + ", keys=" + this.keys + ", data=" + this.data + ", lineData=" + this.lineData + ")";
    }
}
