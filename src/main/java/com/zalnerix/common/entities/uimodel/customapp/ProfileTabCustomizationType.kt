package com.zalnerix.common.entities.uimodel.customapp

enum class ProfileTabCustomizationType(val id: Int) {
    WEIGING_HISTORY(1),
    PAR_Q(2),
    FOLLOW_UP(3),
    MEASUREMENTS(4),
    ONE_RM_TEST(5),
    BLOOD_PRESSURE(6),
    FLEXIBILITY_TEST(7),
    COOPER_TEST(8),
    ROCKPORT_TEST(9),
    VO2_MAX_TEST(10),
    MICROFIT_BATTERY(11),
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
