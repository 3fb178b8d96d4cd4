package com.zalnerix.common.customutils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import app.ui.switches.SwitchCheckedListener

/**
 * A view hosting a Compose switch, so layouts and data bindings can use it like a framework switch.
 */
class CustomCompactSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val checkedState = mutableStateOf(false)

    /** The colour of the switch when on (the center's), or the theme's while none is set. */
    val tint = mutableStateOf<Int?>(null)

    var onCheckedChange: ((Boolean) -> Unit)? = null

    val contentView = ComposeView(context)

    var isChecked: Boolean
        get() = checkedState.value
        set(value) {
            checkedState.value = value
        }

    init {
        contentView.setContent {
            val color = tint.value
            Switch(checked = checkedState.value, onCheckedChange = SwitchCheckedListener(this),
                colors = if (color == null) SwitchDefaults.colors() else SwitchDefaults.colors(checkedTrackColor = Color(color)))
        }
        addView(contentView)
    }

    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChange = listener
    }
}
