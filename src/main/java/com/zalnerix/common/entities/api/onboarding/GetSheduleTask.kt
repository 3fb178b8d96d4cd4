package com.zalnerix.common.entities.api.onboarding

/** The answer of ServicesApi.getScheduleTask; no file reads a member of it. */
class GetSheduleTask
