package com.zalnerix.common.entities.api.healthtest.measurements

/** The member's body measurements, newest first: the backend sends a bare list. */
class MeasurementsListData : ArrayList<MeasurementsDataItem>()
