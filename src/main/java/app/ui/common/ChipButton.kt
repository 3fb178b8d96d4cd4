package app.ui.common

import androidx.compose.runtime.Composable
import app.ui.chip.ChipContent
import app.ui.chip.ChipData
import components.packedColor

/**
 * A chip with [data]'s title and subtitle and a mark that shows whether it is [selected], in the colour [timestamp]
 * packs; a tap on the mark, while [enabled], hands [onClick] the other state.
 */
@Composable
fun ChipButton(data: ChipData, enabled: Boolean, selected: Boolean, onClick: (Boolean) -> Unit, timestamp: Long) =
    ChipContent(data.subtitle, data.title, null, enabled, { onClick(!selected) }, packedColor(timestamp), enabled, selected,
        { onClick(!selected) }).renderChip()
