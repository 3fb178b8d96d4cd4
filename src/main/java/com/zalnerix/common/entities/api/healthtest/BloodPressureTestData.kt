package com.zalnerix.common.entities.api.healthtest

/** The member's blood-pressure readings, newest first: the backend sends a bare list. */
class BloodPressureTestData : ArrayList<BloodPressureTestItem>()

/** One reading: systolic and diastolic pressure in mmHg and the resting heart rate. */
data class BloodPressureTestItem(val date: String, val systolic: Float, val diastolic: Float, val heartRate: Float)
