package app.ui5

import android.content.Context
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's environment: the base addresses of its services, kept as string resources. */
object AppComposables {
    /** The environment's value of string [id]. */
    @JvmStatic
    fun getEnvironmentString(context: Context, id: Int): String = context.getString(id)

    /** The same environment value, as the wallet reads it. */
    @JvmStatic
    fun getStringResource(context: Context, id: Int): String = getEnvironmentString(context, id)

    /** A checkbox in the centre's colour ([color], a packed Compose colour). */
    @Composable
    fun showCheckbox(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, color: Long) {
        Checkbox(checked, onCheckedChange, modifier, colors = CheckboxDefaults.colors(checkedColor = Color(color.toULong())))
    }
}
