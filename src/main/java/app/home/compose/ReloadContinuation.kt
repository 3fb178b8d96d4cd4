/*
 * Collects the provider's flow into a ValueCollector bound to the store.
 */
package app.home.compose

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reload(provider: v.l_2, store: X.v_2) {
    (provider as v.m_2).a.collect(ValueCollector(store, 2))
}
