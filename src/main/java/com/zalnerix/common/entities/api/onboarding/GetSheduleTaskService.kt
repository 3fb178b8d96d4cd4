package com.zalnerix.common.entities.api.onboarding

/** The answer of ServicesApi.getScheduleTaskService; no file reads a member of it. */
class GetSheduleTaskService
