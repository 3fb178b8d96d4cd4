package config

import app.network.api.ServicesApi

/** The scheduled tasks' calls of ScheduleTaskRepository: the first commit's ServicesApi. */
typealias NotificationConfig = ServicesApi
