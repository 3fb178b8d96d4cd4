package continuation

import android.content.Context
import app.preferences.ConfigStore
import config.NotificationConfig
import health.weight.api.WeightApi

/** The tasks the center schedules for the member. */
class ScheduleTaskRepository(val context: Context, val api: NotificationConfig)

/** The member's last weighing, from the weight service. */
class CurrentWeightRepository(val context: Context, val api: WeightApi, val configStore: ConfigStore)

/** How far the member has gone through the induction assistant. */
class AssistantProgressDataRepository(val context: Context)
