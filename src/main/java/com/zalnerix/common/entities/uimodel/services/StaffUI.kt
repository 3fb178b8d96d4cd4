package com.zalnerix.common.entities.uimodel.services

/** A member of staff the member may pick, and whether it is picked. */
data class StaffUI(val idStaff: String = "", val staffName: String? = null, val urlPhoto: String? = null, val isSelected: Boolean = false)
