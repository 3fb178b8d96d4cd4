package com.zalnerix.common.entities.api.healthtest.rockportTest

/** The member's Rockport walking tests, newest first. */
data class RockportTestData(val tests: List<RockportTestItem>)
