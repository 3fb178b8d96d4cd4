package com.zalnerix.common.entities.api.healthtest.strengthtest

/** The member's strength tests: the backend sends a bare list. */
class StrengthTestData : ArrayList<StrengthTestDataItem>() {
    companion object {
        /** Groups the tests by exercise, newest first within each. */
        val groupOrder: Comparator<Any?> = compareBy<Any?> { (it as StrengthTestDataItem).exercise }
            .thenByDescending { (it as StrengthTestDataItem).dateTest }

        /** Oldest first, the order of a chart's points. */
        val chartOrder: Comparator<Any?> = compareBy { (it as StrengthTestDataItem).dateTest }
    }
}
