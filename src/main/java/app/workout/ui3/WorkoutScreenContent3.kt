/*
 * Renders the workout screen body for the padding it receives. It builds a modifier from that
 * padding and a color resource looked up through the composer. It then calls P4.a_2.h with most
 * optional arguments null or false. All nine stored values go unchanged into a
 * LoadTagsContinuation, which is passed as the content.
 */
package app.workout.ui3

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

internal class WorkoutScreenContent3(
    private val isExpanded: Boolean,
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val timestamp: Long,
    private val isReadOnly: Boolean,
    private val currentSeries: WorkoutSeries,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val nextSeries: WorkoutSeries,
    private val onNextClick: (Any?) -> Unit,
) : (app.ui.lambdas2.X_2, N.m_2, Int) -> Unit {

    /**
     * The trailing Int is ignored. Only padding and the composer shape the modifier; the constants
     * 0 and 254 are passed as they stand.
     */
    override fun invoke(padding: app.ui.lambdas2.X_2, composer: N.m_2, unused: Int) {
        P4.a_2.h(
            androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.a_2.n(Z.m_2.b, padding),
                kotlin.jvm.internal.k_2.y(2131100462, composer),
                f0.J_2.a,
            ),
            null,
            null,
            false,
            null,
            null,
            null,
            false,
            LoadTagsContinuation(
                isExpanded,
                items,
                onItemClick,
                timestamp,
                isReadOnly,
                currentSeries,
                regionalSettings,
                nextSeries,
                onNextClick,
            ),
            composer,
            0,
            254,
        )
    }
}
