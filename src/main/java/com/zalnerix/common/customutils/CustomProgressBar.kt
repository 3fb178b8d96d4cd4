/*
 * Defaults to the horizontal style, and applyColor tints the determinate and indeterminate
 * drawables alike, so the colour holds in either mode.
 */
package com.zalnerix.common.customutils

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar

/** A progress bar that the bindings colour: [customColor] shows once [applyColor] runs. */
class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal,
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * An ARGB int; the default 0 is transparent, so applying it before setting a colour makes the
     * tinted parts invisible.
     */
    var customColor: Int = 0

    fun applyColor() {
        progressTintList = ColorStateList.valueOf(customColor)
        indeterminateTintList = ColorStateList.valueOf(customColor)
    }
}
