package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.CentersData

/** The centre picker's pieces, in the compiled form their lambdas call them (composer, changed flags, defaults). */
object CentersComposables {

    /**
     * One centre of the list: its name, bold in [color] (a packed Compose colour) when it is the
     * selected one, and its address; a tap hands the centre to [onClick]. The modifier is the
     * default one when bit 0 of [defaults] is set.
     */
    @JvmStatic
    fun CentersItem(
        modifier: Modifier?,
        center: CentersData,
        color: Long,
        selected: Boolean,
        onClick: Function1<*, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val resolved = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        @Suppress("UNCHECKED_CAST")
        val select = onClick as (CentersData) -> Unit
        val body: @Composable () -> Unit = {
            Column(resolved.fillMaxWidth().clickable { select(center) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(
                    center.name,
                    color = if (selected) Color(color.toULong()) else Color.Unspecified,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
                center.address?.let { Text(it) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
