package com.zalnerix.common.entities.api.training.series

import java.io.Serializable

/** The series the member recorded of an exercise, with the member's observation about it. */
data class EditSerieData(
    val observation: String? = null,
    val memberWorkoutDetails: EditSerieList = EditSerieList(),
) : Serializable

/** The series of an exercise, in order. */
class EditSerieList : ArrayList<EditSerie>()
