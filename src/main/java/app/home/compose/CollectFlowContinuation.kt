/*
 * Runs the owner's update with the interaction inside a coroutine.
 */
package app.home.compose

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectFlow(owner: StateOwner, interaction: Any?) {
    owner.update(interaction)
}
