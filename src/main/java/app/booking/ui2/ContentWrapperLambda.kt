/*
 * Wraps one of three composable calls behind a single (Composer?, Int) -> Unit function, so a
 * caller can hand it on as a content lambda. The kind code picks the target when invoked, and
 * source and data are cast back to that target's parameter types.
 */
package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import booking.ScheduleSummary
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import navigation.SelectableContent
import widgets.TimeZoneRow

class ContentWrapperLambda private constructor(
    private val kind: Int,
    private val source: Any,
    private val data: Any,
    private val timestamp: Long,
    private val flags: Int,
    private val extraFlags: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * Fixes kind at 2, so invoke takes the SelectableContent branch with the modifier as source
     * and onSelect as data.
     */
    constructor(
        modifier: Modifier,
        timestamp: Long,
        onSelect: Function1<*, *>,
        flags: Int,
        extraFlags: Int,
    ) : this(2, modifier, onSelect, timestamp, flags, extraFlags)

    constructor(
        source: Any,
        data: Any,
        timestamp: Long,
        flags: Int,
        extraFlags: Int,
        kind: Int,
    ) : this(kind, source, data, timestamp, flags, extraFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int) {
        // The casts below throw ClassCastException if source and data do not match the kind; p2 is
        // not used, and each branch ORs 0x1 into flags before passing them on.
        when (kind) {
            0 -> ScheduleSummary(
                source as Modifier,
                data as Schedule,
                timestamp,
                p1,
                flags or 0x1,
                extraFlags
            )

            1 -> TimeZoneRow(
                source as String,
                data as TimeZoneData,
                timestamp,
                p1,
                flags or 0x1,
                extraFlags
            )

            else -> SelectableContent(
                source as Modifier,
                timestamp,
                data as (Any?) -> Unit,
                p1,
                flags or 0x1,
                extraFlags
            )
        }
    }
}
