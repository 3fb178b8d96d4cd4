package app.workout4

/** The workout detail's status (WorkoutDetailViewModel's `status`), created empty; nothing reads it. */
class WorkoutStatus
