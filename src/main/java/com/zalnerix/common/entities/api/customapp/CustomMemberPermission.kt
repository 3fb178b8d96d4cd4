package com.zalnerix.common.entities.api.customapp

/** What the center lets this member do, over what it lets all its members. */
data class CustomMemberPermission(val canSelfAssignTrainingPlan: Boolean = false)
