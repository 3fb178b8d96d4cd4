package app.workout.sync

/** What a saved workout belongs to: an existing workout ([WorkoutIdArg]) or a program ([ProgramIdArg]). */
interface WorkoutArg
