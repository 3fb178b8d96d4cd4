package app.workout.ui2

/**
 * The block dialog of a workout screen: the block's position [blockId] and [name], whether the dialog
 * [isVisible], and whether it edits that block ([isEditing]) or adds a new one. Written from its
 * callers: `TordaLorLambda` and `BlockOptionsActionHandler` open it on a block, `ActionToggle` and
 * `SeriesBlockHandler` close it with `WorkoutBlockState(false)`.
 */
data class WorkoutBlockState(
    val blockId: Int = -1,
    val name: String? = null,
    val isVisible: Boolean = false,
    val isEditing: Boolean = false,
) {
    constructor(isVisible: Boolean) : this(-1, null, isVisible, false)
}

/**
 * The super-serie dialog: whether it [isVisible], the super-serie's [position] and [title], and its
 * number of series and rest time as the dialog's [initialValue] and [values] (`TordaLorLambda` opens
 * it on a super-serie; the booked workout's sheet reads these names).
 */
data class SuperSerieItemState(
    val isVisible: Boolean = false,
    val position: Int = -1,
    val title: String? = null,
    val initialValue: Int = 0,
    val values: Int = 0,
)
