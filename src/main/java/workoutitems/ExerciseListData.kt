package workoutitems

/** The header of an exercise list: its title and subtitle, a description and the images behind it. */
data class ExerciseListData(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val urlImage: String?,
    val urlImageBackground: String?,
)
