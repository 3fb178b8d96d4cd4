/*
 * Callback object whose invoke clears the held OfflineMode; actionId plays no part.
 */
package app.workout.ui3

import offline.OfflineMode

class ClearAction(
    val filterHolder: OfflineMode,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        filterHolder.clear()
    }
}
