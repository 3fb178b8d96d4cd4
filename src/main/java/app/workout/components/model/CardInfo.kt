package app.workout.components.model

/** What an info card shows: a title, a description and a points figure. */
data class CardInfo(
    val title: String,
    val description: String,
    val points: Int,
)
