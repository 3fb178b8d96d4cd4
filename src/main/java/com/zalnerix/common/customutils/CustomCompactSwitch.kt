package com.zalnerix.common.customutils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.material3.Switch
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

    var onCheckedChange: ((Boolean) -> Unit)? = null

    val contentView = ComposeView(context)

    var isChecked: Boolean
        get() = checkedState.value
        set(value) {
            checkedState.value = value
        }

    init {
        contentView.setContent {
            Switch(checked = checkedState.value, onCheckedChange = SwitchCheckedListener(this))
        }
        addView(contentView)
    }

    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        onCheckedChange = listener
    }
}
