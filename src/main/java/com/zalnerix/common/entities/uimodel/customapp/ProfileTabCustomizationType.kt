package com.zalnerix.common.entities.uimodel.customapp

/**
 * The seven tests with an introduction (`ProfileTabTypeMapping`'s) have the ordinals whose flags
 * `HealthTestClickListener` clears, 0 to 4, 6 and 10; the seventh, `values()[6]` of `HealthTestActivity`,
 * is the measurements. The order among the others is not told.
 */
enum class ProfileTabCustomizationType(val id: Int) {
    BLOOD_PRESSURE(6),
    ONE_RM_TEST(5),
    VO2_MAX_TEST(10),
    FLEXIBILITY_TEST(7),
    COOPER_TEST(8),
    WEIGING_HISTORY(1),
    MEASUREMENTS(4),
    PAR_Q(2),
    FOLLOW_UP(3),
    MICROFIT_BATTERY(11),
    ROCKPORT_TEST(9),
    NUTRITION_ANALYSIS(12);

    companion object {

        /**
         * Throws NoSuchElementException for an unknown id, like the other tab types.
         */
        fun getType(value: Int): ProfileTabCustomizationType {
            return values().first { tab ->
                tab.id == value
            }
        }
    }
}
