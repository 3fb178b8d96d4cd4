package com.zalnerix.common.entities.uimodel.workout

/** The filters of the self-assigned list. */
class FiltersSelected
