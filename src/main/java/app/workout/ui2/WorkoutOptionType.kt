package app.workout.ui2

/**
 * The option type a series field may take besides its volume, intensity and effort types; the
 * selection handler casts the chosen value to it and hands it on with the field's key.
 */
enum class WorkoutOptionType
