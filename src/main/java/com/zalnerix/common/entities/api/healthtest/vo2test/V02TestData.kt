package com.zalnerix.common.entities.api.healthtest.vo2test

/** The member's VO2max tests, newest first: the backend sends a bare list. */
class V02TestData : ArrayList<V02TestItem>()
