/*
 * Renders one lazy-list row, either a redeem card or a checkable choice, from a single class whose
 * public constructors store their values in shared untyped fields tagged by variant. renderItem
 * casts those fields back according to the variant, so each field's meaning depends on which
 * constructor built the instance.
 */
package app.rewards.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import app.common.ChoiceEntry
import app.workout.ui2.WorkoutLambdaHub

internal class RedeemItemRenderer private constructor(
    private val variant: Int,
    private val items: List<*>,
    private val callbackData: Any?,
    private val extraData: Any?,
    private val timestamp: Long,
    private val onRedeem: Function1<*, Unit>
) {
    /**
     * Variant 0: callbackData holds the title, extraData the time zone and onRedeem the card
     * callback.
     */
    constructor(
        items: List<RedeemViewData>,
        title: String,
        timeZone: TimeZoneData,
        timestamp: Long,
        onRedeem: (RedeemViewData) -> Unit
    ) : this(0, items, title, timeZone, timestamp, onRedeem)

    /**
     * Variant 1: callbackData holds the selected keys, extraData the deselect callback and
     * onRedeem the select callback.
     */
    constructor(
        items: List<ChoiceEntry>,
        selectedKeys: List<String>,
        timestamp: Long,
        onSelect: (String) -> Unit,
        onDeselect: (String) -> Unit
    ) : this(1, items, selectedKeys, onDeselect, timestamp, onSelect)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        when (variant) {
            0 -> redeemItemCard(
                items[index] as RedeemViewData,
                callbackData as String,
                extraData as TimeZoneData,
                Modifier
                    .width(300.dp)
                    .padding(horizontal = 4.dp),
                timestamp,
                onRedeem as (RedeemViewData) -> Unit
            )

            else -> {
                val choice = items[index] as ChoiceEntry
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp)
                    .padding(vertical = 2.dp)
                // A choice is checked when its key is among the selected keys; for example, keys
                // [a, c] check only the rows for a and c.
                val isChecked = (callbackData as List<*>).contains(choice.key)
                val text = stringResource(choice.titleRes)
                val onSelect = onRedeem as (String) -> Unit
                val onDeselect = extraData as (String) -> Unit
                WorkoutLambdaHub.dispatchSelection(
                    modifier,
                    text,
                    choice.key,
                    isChecked,
                    timestamp
                ) { key: String, checked: Boolean ->
                    if (checked) onSelect(key) else onDeselect(key)
                }
                WorkoutLambdaHub.ItemDivider(Modifier.padding(horizontal = 16.dp, vertical = 2.dp))
            }
        }
    }
}
