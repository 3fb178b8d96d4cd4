package com.zalnerix.common.entities.api.workout.exercisesbank

import com.google.gson.Gson

/** The exercise bank as it is kept on the device, as JSON. */
data class ExercisesBankList(val exercises: List<ExerciseBankItem> = emptyList()) {
    companion object {
        @JvmStatic
        fun convertExercisesListToData(exercises: List<ExerciseBankItem>): String = Gson().toJson(ExercisesBankList(exercises))

        /** The stored exercises, or null when [json] is not a stored bank. */
        fun getExerciseBankData(json: String): List<ExerciseBankItem>? =
            try { Gson().fromJson(json, ExercisesBankList::class.java)?.exercises } catch (e: RuntimeException) { null }
    }
}
