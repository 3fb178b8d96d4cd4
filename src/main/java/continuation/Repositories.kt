package continuation

import android.content.Context
import config.NotificationConfig

/** The tasks the center schedules for the member. */
class ScheduleTaskRepository(val context: Context, val api: NotificationConfig)

/** How far the member has gone through the induction assistant. */
class AssistantProgressDataRepository(val context: Context)
