/*
 * Immutable display row for one metric of one weighing: date text, hour text, value text and the
 * id of the record it came from, with value equality over all four. Only the id must be non-null;
 * the three text fields may be null, and equals and hashCode both handle null text.
 */
package app.weight;


public final class WeightHistoryTypeItem {

    public final String dateText;
    public final String hourText;
    public final String valueText;
    public final String idItemWeightData;

    public WeightHistoryTypeItem(String dateText, String hourText, String valueText, String idItemWeightData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idItemWeightData, "idItemWeightData");

        this.dateText = dateText;
        this.hourText = hourText;
        this.valueText = valueText;
        this.idItemWeightData = idItemWeightData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeightHistoryTypeItem)) {
            return false;
        }

        WeightHistoryTypeItem that = (WeightHistoryTypeItem) other;

        // areEqual treats two null texts as equal and a null against a non-null text as different.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateText, that.dateText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hourText, that.hourText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.valueText, that.valueText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.idItemWeightData, that.idItemWeightData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // dateText is hashed with a null guard, like the null-tolerant equals.
        int hash = this.dateText == null ? 0 : this.dateText.hashCode();
        // Fields are folded in order with the 31 multiplier. For field hashes d, h, v and i the
        // result is ((d * 31 + h) * 31 + v) * 31 + i, so the same text in a different field gives
        // a different hash.
        hash = hash * 31;

        hash = (hash + (this.hourText == null ? 0 : this.hourText.hashCode())) * 31;

        hash = (hash + (this.valueText == null ? 0 : this.valueText.hashCode())) * 31;

        // No null guard is needed because the constructor rejects a null id.
        int idHash = this.idItemWeightData.hashCode();
        hash = idHash + hash;

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeightHistoryTypeItem(dateText=");
        sb.append(this.dateText);
        sb.append(", hourText=");
        sb.append(this.hourText);
        sb.append(", valueText=");
        sb.append(this.valueText);
        sb.append(", idItemWeightData=");
        String result = sb.append(this.idItemWeightData).append(")").toString();
        return result;
    }
}
