/*
 * Forwards a velocity to the node's scroll logic settle step and suspends until it returns.
 */
package app.ui.lambda

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.settleScroll(node: ScrollableNode, velocity: Velocity) {
    node.scrollLogic.settle(velocity)
}
