package app.workout4

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram

/** A program a member can assign to themself; [isMember] marks the member's own. */
class TortaFen(
    val id: String,
    val name: String,
    val isFavorite: Boolean = false,
    val isMember: Boolean = false,
    val categoriesEntityArrayList: List<String> = emptyList(),
) {
    fun toSelfAssignedProgram() = SelfAssignedProgram(id, name, isFavorite)
}
