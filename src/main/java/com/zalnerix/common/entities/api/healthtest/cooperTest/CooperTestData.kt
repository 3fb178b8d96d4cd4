package com.zalnerix.common.entities.api.healthtest.cooperTest

/** The member's Cooper tests, newest first, as the backend sends them. */
data class CooperTestData(val tests: List<CooperTestItem>)
