/*
 * Collects the provider's flow through a ListRow built around a fresh, empty list.
 */
package app.home.compose

import app.collect.ListRow
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectList(provider: v.l_2, owner: StateOwner) {
    val list = ArrayList<Any>()
    (provider as v.m_2).a.collect(ListRow(list, this, owner, 1))
}
