/*
 * Maps each progress option type to a string resource for its label and a drawable resource for
 * its icon.
 */
package com.zalnerix.common.entities.uimodel.profile

import com.zalnerix.common.R

/**
 * No constant overrides resourceIcon, so all thirteen share the right-arrow drawable.
 */
enum class ProgressProfileOptionsType(
    val resourceName: Int,
    val resourceIcon: Int = R.drawable.ic_arrow_right
) {
    /**
     * Declaration order sets each ordinal and the order values() returns.
     */
    WEIGING_HISTORY(R.string.profile_weighing_history),
    PARQ(R.string.profile_read_parq),
    TRACING(R.string.profile_see_tracing_functional_tests),
    MEASUREMENTS(R.string.profile_phones_measurements),
    STRENGTH_TEST(R.string.profile_muscular_strength_test),
    BLOOD_PRESSURE(R.string.profile_blood_pressure),
    FLEXIBILITY_TEST(R.string.profile_tracing_flexibility_tests),
    COOPER_TEST(R.string.profile_tracing_cooper_tests),
    ROCKPORT_TEST(R.string.profile_tracing_rockport_tests),
    VO2_TEST(R.string.profile_vo2max_estimate_test),
    FQ_SCORE(R.string.profile_view_fq_scores),
    MICROFIT_TEST(R.string.profile_microfit_assessment_scores),
    NUTRITIONAL_ANALYSIS(R.string.profile_see_nutritional_analysis)
}
