package app.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.components.CentersComposables
import com.zalnerix.common.entities.api.CentersData

/** Composables of the centre picker in plain form, as `app.ui2.SectionContent` calls them. */
object NumberFormatter {
    /** One centre: the picker's row ([CentersComposables.CentersItem]) in [color] when [selected]; a tap hands on its id. */
    @Composable
    fun CentersSection(modifier: Modifier, data: CentersData, color: Long, selected: Boolean, onSelect: (Int) -> Unit) =
        CentersComposables.CentersItem(modifier, data, color, selected, { center: CentersData -> onSelect(center.id) }, currentComposer, 0, 0)
}
