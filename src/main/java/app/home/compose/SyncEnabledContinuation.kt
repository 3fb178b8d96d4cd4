/*
 * Calls syncValue only when the target differs from the holder's start value, read as a Boolean.
 */
package app.home.compose

import app.binding.ButtonBindingAdapter
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.syncEnabled(target: Boolean, holder: SliderState) {
    if (target != holder.start.value as Boolean) ButtonBindingAdapter.syncValue(holder, target, holder.flow.current)
}
