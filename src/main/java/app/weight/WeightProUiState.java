/*
 * Immutable UI state for a bascule result screen, compared by value over all six fields: a loading
 * flag, the loaded WeightDataPro, lists of health data and health status, and two error flags.
 */
package app.weight;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.nav.args.NavArgsHelpers;

import java.util.List;

public final class WeightProUiState {
    public final boolean loading;
    public final WeightDataPro weightDataPro;
    public final List healthData;
    public final List healthStatus;
    public final boolean showError;
    public final boolean showErrorDelete;

    /**
     * Each bit of i swaps one argument for its default: 1 loading to false, 2 data to null, 4 and
     * 8 the lists to empty, 16 and 32 the error flags to false; for example 62 keeps only z, so
     * passing true gives a pure loading state.
     */
    public WeightProUiState(boolean z, WeightDataPro weightDataPro, List list, List list2, boolean z2, boolean z3, int i) {
        z = (i & 1) != 0 ? false : z;
        weightDataPro = (i & 2) != 0 ? null : weightDataPro;
        List emptyList = CollectionsKt.emptyList();
        list = (i & 4) != 0 ? emptyList : list;
        list2 = (i & 8) != 0 ? emptyList : list2;
        z2 = (i & 16) != 0 ? false : z2;
        z3 = (i & 32) != 0 ? false : z3;

        // Both lists must be non-null once defaults are applied; a null list whose bit is clear
        // throws here.
        Intrinsics.checkNotNullParameter(list, "healthData");
        Intrinsics.checkNotNullParameter(list2, "healthStatus");

        this.loading = z;
        this.weightDataPro = weightDataPro;
        this.healthData = list;
        this.healthStatus = list2;
        this.showError = z2;
        this.showErrorDelete = z3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeightProUiState)) return false;
        WeightProUiState that = (WeightProUiState) other;
        if (this.loading != that.loading) return false;
        if (!Intrinsics.areEqual(this.weightDataPro, that.weightDataPro)) return false;
        if (!Intrinsics.areEqual(this.healthData, that.healthData)) return false;
        if (!Intrinsics.areEqual(this.healthStatus, that.healthStatus)) return false;
        if (this.showError != that.showError) return false;
        return this.showErrorDelete == that.showErrorDelete;
    }

    @Override
    public int hashCode() {
        // Folds loading, the data (0 when null), healthData, healthStatus and showError with
        // factor 31 through NavArgsHelpers, then adds showErrorDelete, so equal states hash
        // equally.
        int x0 = Boolean.hashCode(this.loading) * 31;
        WeightDataPro weightDataPro = this.weightDataPro;
        int i = (x0 + (weightDataPro == null ? 0 : weightDataPro.hashCode())) * 31;
        int iH = NavArgsHelpers.hashObject(this.healthData, i, 31);
        return Boolean.hashCode(this.showErrorDelete) + NavArgsHelpers.hashBoolean(this.showError, NavArgsHelpers.hashObject(this.healthStatus, iH, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("WeightProUiState(loading=");
        o.append(this.loading);
        o.append(", weightDataPro=");
        o.append(this.weightDataPro);
        o.append(", healthData=");
        o.append(this.healthData);
        o.append(", healthStatus=");
        o.append(this.healthStatus);
        o.append(", showError=");
        o.append(this.showError);
        o.append(", showErrorDelete=");
        o.append(this.showErrorDelete);
        o.append(")");
        return o.toString();
    }
}
