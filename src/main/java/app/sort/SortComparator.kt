package app.sort

import com.zalnerix.common.entities.api.notifications.PushNotification

/** Orders the notification history newest first: kind 25 its dates, any other kind its pushes. */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        25 -> (second as String).compareTo(first as String)
        else -> compareValuesBy(second as PushNotification, first as PushNotification, { it.dateSent }, { it.idPush })
    }
}
