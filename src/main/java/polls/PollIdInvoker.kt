/*
 * Passes the poll's id to the callback when invoked. For index 0 to 7 the item must be non-null;
 * at other indexes a null item sends "-1".
 */
package polls

import com.zalnerix.common.entities.api.polls.PollDataItem

class PollIdInvoker(
    private val callback: (String) -> Unit,
    private val item: PollDataItem?,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            in 0..7 -> callback(item!!.idPoll)
            else -> callback(item?.idPoll ?: "-1")
        }
    }
}
