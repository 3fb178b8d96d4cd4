/*
 * Inflates the header layout into this frame when built, attaching it as a child, and keeps the
 * binding that reaches its title and subtitle.
 */
package com.zalnerix.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.compose.ItemHeaderDoubleTextInflater
import common.ItemHeaderDoubleTextBinding

/** A screen's header: a title over a subtitle. */
class HeaderDoubleText(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val headerDoubleTextBinding: ItemHeaderDoubleTextBinding =
        ItemHeaderDoubleTextInflater.invoke(LayoutInflater.from(context), this, true)
}
