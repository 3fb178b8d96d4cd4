package com.zalnerix.common.entities.api.healthtest.flexibility

/** The member's sit-and-reach flexibility tests, newest first. */
data class FlexibilityTestData(val tests: List<FlexibilityTestItem>)
