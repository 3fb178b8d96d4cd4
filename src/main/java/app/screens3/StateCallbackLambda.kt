/*
 * Bridges a Compose State to a plain callback. When invoked, it reads the state's current value,
 * not the value at construction, and passes one piece of it, chosen by kind, to the callback. Only
 * kind 0 has its own constructor.
 */
package app.screens3

import app.diet.home.HomeDietUiState
import login.state.CountryCodeSeledtedState as CountryCodeSelectedState
import androidx.compose.runtime.State
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState

class StateCallbackLambda(private val callback: (Any?) -> Unit, private val state: State<*>, private val kind: Int) : () -> Unit {

    constructor(state: State<*>, callback: (Any?) -> Unit) : this(callback, state, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                // A null selected code skips the callback entirely, so invoking before a code is
                // selected does nothing.
                val cc = (state.value as CountryCodeSelectedState).countryCodeSelected
                if (cc != null) {
                    callback(cc)
                }
            }
            1 -> {
                // With no data the callback still fires, receiving a DietViewData with a null day
                // and position 0.
                callback(
                    DietViewData(
                        (state.value as HomeDietUiState).data?.menuDietDay,
                        (state.value as HomeDietUiState).data?.dietPosition ?: 0,
                    )
                )
            }
            else -> {
                val s = state.value as RewardsHomeState
                val urlAmbassador = s.urlAmbassador
                callback(urlAmbassador)
            }
        }
    }
}
