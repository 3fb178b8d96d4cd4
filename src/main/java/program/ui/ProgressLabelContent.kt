/*
 * Draws a Toolbar with white title text and a navigation icon that calls onAction. The title comes
 * from the titleRes of the current UI state's event data. Variant 0 reads valueState as
 * WorkoutItemUiState and any other variant as WorkoutSessionUiState. Apart from the type and the
 * key passed to composer.V, the two branches match. The state is read again on every render, so
 * the title follows the latest value.
 */
package program.ui

import N.h0_2
import N.m_2
import N.o1_2
import N.q_2
import com.bumptech.glide.d_2
import androidx.compose.ui.graphics.Color
import toolbar.ToolbarConfig
import toolbarui.Toolbar
import workoutitem.WorkoutItemUiState
import workoutsession.WorkoutSessionUiState

class ProgressLabelContent(
    private val onAction: () -> Unit,
    valueState: h0_2,
    private val variant: Int
) : Function2<m_2, Int, Unit> {
    /**
     * Stored as o1_2, whose getValue supplies the state cast in each branch.
     */
    private val valueState: o1_2 = valueState

    override fun invoke(p1: m_2, p2: Int) {
        this.renderContent(p1, p2)
    }

    fun renderContent(p0: m_2, p1: Int) {
        when (variant) {
            0 -> {
                // Skip recomposition when nothing changed
                if ((p1 and 11) == 2) {
                    val composer = p0 as q_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                val eventData = (valueState.getValue() as WorkoutItemUiState).eventData
                val number: Number? = eventData?.titleRes
                val composer = p0 as q_2
                composer.V(-870765971)
                // The title is null when either eventData or titleRes is null, and Toolbar then
                // gets no title. The lookup sits between composer.V with a fixed key and
                // composer.t(false).
                val title = if (number != null) d_2.w0(number.toInt(), composer) else null
                composer.t(false)
                Toolbar(
                    ToolbarConfig(
                        title = title,
                        showNavigationIcon = true,
                        onBack = onAction,
                        titleColor = Color.White
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6
                )
            }
            else -> {
                // p1 of 2 or 6 masks to 2 with 11, since bit 4 lies outside the mask, so the early
                // exit is tried. p1 of 3 masks to 3 and always renders.
                if ((p1 and 11) == 2) {
                    val composer = p0 as q_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                val eventData = (valueState.getValue() as WorkoutSessionUiState).eventData
                val number: Number? = eventData?.titleRes
                val composer = p0 as q_2
                composer.V(-1178244089)
                // Same null handling as the other branch; only the key given to composer.V
                // differs.
                val title = if (number != null) d_2.w0(number.toInt(), composer) else null
                composer.t(false)
                Toolbar(
                    ToolbarConfig(
                        title = title,
                        showNavigationIcon = true,
                        onBack = onAction,
                        titleColor = Color.White
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6
                )
            }
        }
    }
}
