/*
 * Inflates the assistant settings layout, finds its toolbar and switch once at construction, and
 * keeps a primary colour whose setter tints the switch thumb.
 */
package app.ui.binding3

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.settings.R

/** View binding of assistant_config_fragment: the assistant's switch, in the center's colour. */
class AssistantConfigBinding private constructor(val root: View) {
    /**
     * The !! makes a layout lacking either id fail with a NullPointerException inside inflate.
     */
    val toolbar: ToolbarComponent = root.findViewById<ToolbarComponent>(R.id.assistant_config_toolbar)!!
    val switchAssistant: SwitchCompat = root.findViewById<SwitchCompat>(R.id.assistant_config_switch)!!

    /**
     * Starts at 0 and leaves the thumb untinted until first set.
     */
    var primaryColor: Int = 0
        set(value) {
            field = value
            switchAssistant.thumbTintList = ColorStateList.valueOf(value)
        }

    companion object {
        fun inflate(inflater: LayoutInflater) = AssistantConfigBinding(inflater.inflate(R.layout.assistant_config_fragment, null, false))
    }
}
