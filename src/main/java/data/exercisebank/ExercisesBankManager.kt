package data.exercisebank

import b9.ExercisesBankPreferences

/** Where the exercise bank is kept on the device. */
class ExercisesBankManager(@JvmField val preferences: ExercisesBankPreferences)
