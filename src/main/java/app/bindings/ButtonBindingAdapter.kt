/*
 * Two functions take the composer and change flags directly, build a composable lambda, and invoke
 * it through a cast to the compiled (Composer, Int) -> Unit form, passing changed as the flags.
 * profileScreen renders ThirdTabScreen for the view model. profileContent draws a header row whose
 * colours arrive as Long values and are read back as Compose's packed colour.
 */
package app.bindings

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.common.ThirdTabScreen
import app.peldeto.ProfileViewModel
import com.zalnerix.common.entities.uimodel.profile.AppFitData

/** The profile's screen and header, in the compiled form their restart lambdas call them (composer, changed flags). */
object ButtonBindingAdapter {

    /** The profile screen of [state]: the profile tab that the home shows. */
    @JvmStatic
    fun profileScreen(
        state: ProfileViewModel, activity: Activity, onEditWeight: () -> Unit, onAddFit: () -> Unit, onCancel: () -> Unit,
        onSelectDate: (Any?) -> Unit, onSelectUnit: (Any?) -> Unit, onDismiss: () -> Unit, onItemClick: (AppFitData) -> Unit,
        onChangeGoal: (Any?) -> Unit, onToggleSync: (Boolean) -> Unit, onOpenSettings: (Any?) -> Unit, onSaveProfile: (Any?) -> Unit,
        onRetry: () -> Unit, onTabSelect: (Int) -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) {
        val content: @Composable () -> Unit = { ThirdTabScreen(state) }
        // A @Composable () -> Unit lambda has the (Composer, Int) shape at runtime, so this cast
        // lets a caller that holds only the composer run it.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** The profile's header: on [backgroundColor], the member's icon when [showIcon], [title] and [subtitle] in [tintColor]. */
    @JvmStatic
    fun profileContent(
        showIcon: Boolean, tintColor: Long, backgroundColor: Long, title: String, subtitle: String, onEditWeight: () -> Unit,
        onAddFit: () -> Unit, onCancel: () -> Unit, onSelectDate: (Any?) -> Unit, onSelectUnit: (Any?) -> Unit, onDismiss: () -> Unit,
        onItemClick: (AppFitData) -> Unit, onChangeGoal: (Any?) -> Unit, onToggleSync: (Boolean) -> Unit, onOpenSettings: (Any?) -> Unit,
        onSaveProfile: (Any?) -> Unit, onRetry: () -> Unit, onFitSync: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int,
    ) {
        // toULong keeps every bit, so a Long that carries Compose's packed colour gives back the
        // same Color. A plain ARGB value in the low 32 bits would not, because the packed sRGB
        // form keeps ARGB in the high 32 bits.
        val tint = Color(tintColor.toULong())
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().background(Color(backgroundColor.toULong())).padding(16.dp)) {
                // When showIcon is false the column starts directly at the row's padding, still
                // with its own 8 dp start padding.
                if (showIcon) Icon(Icons.Filled.Person, contentDescription = null, tint = tint)
                Column(Modifier.padding(start = 8.dp)) {
                    // The same tint colours the icon and both texts.
                    Text(title, color = tint, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, color = tint)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
