/*
 * Immutable snapshot of the home diet screen: four boolean flags and an optional DietTodayData.
 * Its equals, hashCode and toString cover all five fields, so two snapshots with the same contents
 * compare equal. The constructor takes a bit mask that resets chosen arguments to false or null.
 */
package app.diet.home;

import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

import java.util.Objects;

public final class HomeDietUiState {
    public final boolean loading;

    public final DietTodayData data;

    public final boolean expiredDiet;

    public final boolean generateDiet;

    public final boolean requestLOPD;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public HomeDietUiState(boolean loading, boolean expiredDiet, DietTodayData data, boolean generateDiet, boolean requestLOPD, int defaultsMask) {
        // Bits follow the argument order, not the field order: 1 loading, 2 expiredDiet, 4 data, 8
        // generateDiet, 16 requestLOPD. Mask 5 resets loading and data and keeps the other three
        // arguments.
        this.loading = (defaultsMask & 1) != 0 ? false : loading;
        this.expiredDiet = (defaultsMask & 2) != 0 ? false : expiredDiet;
        this.data = (defaultsMask & 4) != 0 ? null : data;
        this.generateDiet = (defaultsMask & 8) != 0 ? false : generateDiet;
        this.requestLOPD = (defaultsMask & 0x10) != 0 ? false : requestLOPD;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeDietUiState)) return false;
        HomeDietUiState that = (HomeDietUiState) other;
        if (this.loading != that.loading) return false;
        if (expiredDiet != that.expiredDiet) return false;
        // Objects.equals treats two null data values as equal, so two default states compare
        // equal.
        if (!Objects.equals(data, that.data)) return false;
        if (generateDiet != that.generateDiet) return false;
        return requestLOPD == that.requestLOPD;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        result = (result + Boolean.hashCode(expiredDiet)) * 31;
        // A null data contributes 0, which keeps hashCode in step with equals for null data.
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        result = (result + Boolean.hashCode(generateDiet)) * 31;
        return Boolean.hashCode(requestLOPD) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HomeDietUiState(loading=").append(loading).append(", expiredDiet=").append(expiredDiet).append(", data=").append(data).append(", generateDiet=").append(generateDiet).append(", requestLOPD=").append(requestLOPD).append(")").toString();
    }
}
