package com.zalnerix.common.entities.api.healthtest

/** The member's weighings, newest first: the backend sends a bare list. */
class WeightHistory : ArrayList<WeightUnitData>()
