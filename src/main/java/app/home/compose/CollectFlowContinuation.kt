package app.home.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the interaction on to the owner as an update.
 */
suspend fun CoroutineScope.collectFlow(owner: StateOwner, interaction: v.k_2) {
    owner.update(interaction)
}
