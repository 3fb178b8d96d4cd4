package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * A class's action card, in compiled form: its [title] (marked when [isMandatory]), its action ([actionLabel],
 * [onClickAction]) in the centre's colours, the info, cancel and confirm buttons that are given (the last two
 * enabled by [isSecondaryActionEnabled]) and [content] below.
 */
fun ScheduleActionCard(onClickCancel: (() -> Unit)?, title: String, isMandatory: Boolean, onClickInfo: (() -> Unit)?,
    onClickAction: () -> Unit, actionLabel: String, onClickConfirm: (() -> Unit)?, enabled: Boolean, backgroundColor: Long,
    contentColor: Long, content: @Composable () -> Unit, isSecondaryActionEnabled: Boolean, composer: Composer?, changed0: Int,
    changed1: Int, defaults: Int) {
    val card: @Composable () -> Unit = {
        Card {
            Column(Modifier.padding(8.dp)) {
                Row {
                    Text(if (isMandatory) "$title *" else title)
                    onClickInfo?.let { TextButton(onClick = it) { Text("ⓘ") } }
                }
                ActionButton(packedColor(backgroundColor), packedColor(contentColor), actionLabel, onClickAction, enabled)
                onClickCancel?.let { TextButton(onClick = it, enabled = isSecondaryActionEnabled) { Text(stringResource(R.string.booking_cancel)) } }
                onClickConfirm?.let { TextButton(onClick = it, enabled = isSecondaryActionEnabled) { Text(stringResource(R.string.confirm_assistance)) } }
                content()
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (card as (Composer, Int) -> Unit)(composer!!, 0)
}
