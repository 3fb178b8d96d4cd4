/*
 * A three-argument lambda with two roles chosen by kind. Kind 0 reads its arguments as a modifier
 * and a composer and returns a modifier built around a remembered ColorFilterDrawLambda. Any other
 * kind renders a lazy list item and returns Unit. The first constructor fixes kind 0, and the
 * second takes kind from the caller.
 */
package app.ui.components

import F.d0_2
import F.e0_2

class LazyItemContent : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val onClick: Function0<*>
    val showIcon: Boolean

    constructor(onClick: Function0<*>, showIcon: Boolean) : super(3) {
        kind = 0
        this.onClick = onClick
        this.showIcon = showIcon
    }

    constructor(showIcon: Boolean, onClick: Function0<*>, kind: Int) : super(3) {
        this.kind = kind
        this.showIcon = showIcon
        this.onClick = onClick
    }

    fun renderLazyItem(item: androidx.compose.foundation.lazy.a_2, composer: N.m_2, changed: Int) {
        // 0x51 tests bits 0, 4 and 6, and only bit 4 alone matches. For example, 16 or 18 match,
        // but 17 or 80 do not.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as N.q_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        // Kind 1 shows a ListItemRow whose icon is set only when showIcon is true. Other kinds
        // show an enabled ActionButton whose text resource depends on showIcon.
        if (kind == 1) {
            val icon: Int? = if (showIcon) 2131231153 else null
            widgets.CommonWidgets.ListItemRow(models.ListItemRowState(iconRes = icon, onClick = onClick), composer, 0)
        } else {
            val textRes = if (showIcon) 2131953646 else 2131953055
            val text = com.bumptech.glide.d_2.w0(textRes, composer)
            val color = kotlin.jvm.internal.k_2.y(2131100462, composer)
            val textColor = f0.t_2(color)
            buttons.Buttons.ActionButton(models.ButtonState(text = text, enabled = true, onClick = onClick, textColor = textColor), 0, null, composer, 56, 4)
        }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds the handle drawing modifier, remembered per handle color, callback and flag.
                val modifier = first as Z.p_2
                val composerImpl = second as N.q_2
                composerImpl.V(-196777734)
                val handleColor = (composerImpl.m(e0_2.a) as d0_2).a
                composerImpl.V(442417347)
                // The checks are combined with `or` rather than `||`, so all three checks run on
                // every call whatever the first result is.
                val invalid = composerImpl.f(handleColor) or composerImpl.i(onClick) or composerImpl.h(showIcon)
                var cached = composerImpl.K()
                if (invalid || cached === N.l_2.y) {
                    // handleColor becomes the tint, onClick the shape and showIcon the clip flag
                    // of ColorFilterDrawLambda.
                    cached = ColorFilterDrawLambda(handleColor, onClick, showIcon)
                    composerImpl.h0(cached)
                }
                val drawBlock = cached as Function1<*, *>
                composerImpl.t(false)
                val result = androidx.compose.ui.draw.a_2.e(modifier, drawBlock)
                composerImpl.t(false)
                return result
            }
            else -> {
                // third must be a Number, and its Int value becomes the changed bits.
                renderLazyItem(first as androidx.compose.foundation.lazy.a_2, second as N.m_2, (third as Number).toInt())
                return Unit
            }
        }
    }
}
