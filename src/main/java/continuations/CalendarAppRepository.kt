package continuations

import android.content.Context

/** The member's calendar of the app. */
class CalendarAppRepository(val context: Context)
