/*
 * Finds the scale settings' toolbar, birthdate field, both height views and the save button once,
 * from an inflated root. Two colour properties theme the save button as soon as they are set.
 */
package databinding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.settings.R

/** View binding of the scale settings: the birthdate, the height in metric or imperial units and the save button. */
class BasculeConfigBinding(val root: View) {
    @JvmField val toolbar: ToolbarComponent = root.findViewById<ToolbarComponent>(R.id.bascule_toolbar)!!
    @JvmField val dateInput: EditText = root.findViewById<EditText>(R.id.bascule_birthdate)!!
    @JvmField val clAddHeightMetric: View = root.findViewById<View>(R.id.bascule_height_metric)!!
    @JvmField val clAddHeightImperial: View = root.findViewById<View>(R.id.bascule_height_imperial)!!
    @JvmField val saveButton: Button = root.findViewById<Button>(R.id.bascule_save)!!
    var primaryColor: Int = 0
        set(value) {
            field = value
            // Only the save button takes this colour, as its background tint. The initial 0 is
            // never applied, so the layout's colour shows until the first set.
            saveButton.backgroundTintList = ColorStateList.valueOf(value)
        }
    var secondaryColor: Int = 0
        set(value) {
            field = value
            // The secondary colour becomes the save button's text colour. The two setters touch
            // different attributes, so they can run in either order.
            saveButton.setTextColor(value)
        }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = BasculeConfigBinding(inflater.inflate(R.layout.bascule_config, null, false))
    }
}
