package app.network.booking

/** The class reminders' calls, bound in app/config8/AppModule.kt; no file calls a member of it. */
interface ReminderApi
