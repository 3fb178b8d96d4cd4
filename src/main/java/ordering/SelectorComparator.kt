/*
 * Sorts health-test results by their date text, ascending, and picks the date field by the
 * result-type code held in kind.
 */
package ordering

import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestItem
import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestItem
import com.zalnerix.common.entities.api.healthtest.measurements.MeasurementsDataItem
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestItem
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestItem
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue

/** Orders results oldest first by their date; [kind] names the type of the results compared. */
class SelectorComparator(val kind: Int) : Comparator<Any?> {
    /**
     * compareValues compares the strings lexically, so it matches time order only when all dates
     * share one fixed-width, largest-unit-first format; equal dates give 0.
     */
    override fun compare(a: Any?, b: Any?): Int = compareValues(dateOf(a), dateOf(b))

    /**
     * Each item is cast to the class for its kind, so a list with another type throws
     * ClassCastException, and any unlisted kind is read as WeightUnitData.
     */
    private fun dateOf(item: Any?): String = when (kind) {
        12 -> (item as BloodPressureValue).date
        13 -> (item as CooperTestItem).date
        14 -> (item as FlexibilityTestItem).date
        15 -> (item as MeasurementsDataItem).date
        16 -> (item as RockportTestItem).date
        17 -> (item as StrengthTestDataItem).dateTest
        22 -> (item as V02TestItem).date
        else -> (item as WeightUnitData).dateScale
    }
}
