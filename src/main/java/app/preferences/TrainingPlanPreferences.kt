package app.preferences

/** The training plan's preferences, as `app.di4.KoinServiceGetter` resolves them; no file reads a member of it. */
class TrainingPlanPreferences
