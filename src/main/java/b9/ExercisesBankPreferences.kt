package b9

import android.content.Context
import android.content.SharedPreferences

/** The exercise bank kept on the device: its version and its exercises (as JSON). */
class ExercisesBankPreferences(context: Context) {
    @JvmField val sharedPreferences: SharedPreferences = context.getSharedPreferences("exercises_bank", Context.MODE_PRIVATE)
    @JvmField val key = "exercisesBank"

    /** 0 until a bank has been fetched. */
    fun getExercisesBankVersion(): Int = sharedPreferences.getInt("exercisesBankVersion", 0)

    fun saveExercisesBankVersion(version: Int) = sharedPreferences.edit().putInt("exercisesBankVersion", version).apply()

    fun saveExercisesBank(exercises: String) = sharedPreferences.edit().putString(key, exercises).apply()
}
