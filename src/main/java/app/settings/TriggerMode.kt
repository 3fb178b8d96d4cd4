package app.settings

/** How a reminder is triggered: by a notification, or by itself. */
enum class TriggerMode { NOTIFICATION, AUTOMATIC }
