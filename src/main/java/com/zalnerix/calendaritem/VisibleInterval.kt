package com.zalnerix.calendaritem

import java.util.Calendar

/** The days a week selector shows, from [start] to [end]. */
data class VisibleInterval(val start: Calendar, val end: Calendar)
