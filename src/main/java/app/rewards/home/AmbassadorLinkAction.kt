/*
 * Click action that opens the ambassador URL from the rewards state, reading the state when
 * invoked so the latest URL is used.
 */
package app.rewards.home

import android.content.Context
import androidx.compose.runtime.State
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import app.workout.ui2.WorkoutLambdaHub

internal class AmbassadorLinkAction(
    private val context: Context,
    private val rewardsState: State<RewardsHomeState>
) : () -> Unit {
    override fun invoke() {
        WorkoutLambdaHub.openUrl(
            context = context,
            url = rewardsState.value.urlAmbassador
        )
    }
}
