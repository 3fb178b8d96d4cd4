/*
 * Restart lambda that renders one of three option components again with saved arguments. In the
 * first constructor, kind selects the branch: 0 and 1 each go to a painter-and-label renderer, and
 * any other value goes to MaterialTab.show. The second constructor fixes kind 2, storing an
 * interaction source in payload and a Function3 body in text. render casts payload and text back
 * to the types its branch expects, so kind has to match how those fields were filled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda

class OptionSetContent : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Kinds 0 and 1 need a Painter in payload and a String in text; every other kind needs a
     * MutableInteractionSource and a Function3, or the casts in render throw ClassCastException.
     */
    val kind: Int
    val modifier: Modifier
    val payload: Any?
    val text: Any?
    val enabled: Boolean
    val selected: Boolean
    val colorA: Long
    val colorB: Long
    val trailing: Function0<Unit>
    /**
     * The changed flags saved from the original call; every branch sets bit 0x1 on them through
     * updateChangedFlags, while changedFlags is passed on unchanged.
     */
    val changed: Int
    val changedFlags: Int

    constructor(
        modifier: Modifier,
        payload: Painter,
        text: String,
        enabled: Boolean,
        selected: Boolean,
        colorA: Long,
        colorB: Long,
        trailing: Function0<Unit>,
        changed: Int,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.modifier = modifier
        this.payload = payload
        this.text = text
        this.enabled = enabled
        this.selected = selected
        this.colorA = colorA
        this.colorB = colorB
        this.trailing = trailing
        this.changed = changed
        this.changedFlags = changedFlags
    }

    /**
     * This constructor always sets kind 2, pairing a MutableInteractionSource payload with a Function3 body.
     */
    constructor(
        enabled: Boolean,
        trailing: Function0<Unit>,
        modifier: Modifier,
        selected: Boolean,
        payload: MutableInteractionSource,
        colorA: Long,
        colorB: Long,
        text: Function3<*, *, *, *>,
        changed: Int,
        changedFlags: Int,
    ) : super(2) {
        this.kind = 2
        this.enabled = enabled
        this.trailing = trailing
        this.modifier = modifier
        this.selected = selected
        this.payload = payload
        this.colorA = colorA
        this.colorB = colorB
        this.text = text
        this.changed = changed
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) { render(composer, changed) }

    /**
     * The incoming changed value is ignored; each branch uses the flags saved at construction.
     */
    fun render(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        when (kind) {
            0 -> {
                val image = payload as Painter
                val label = text as String
                com.bumptech.glide.e_2.j(modifier, image, label, enabled, selected, colorA, colorB, trailing, composer, updateChangedFlags(this.changed or 0x1), changedFlags)
            }
            1 -> {
                val image = payload as Painter
                val label = text as String
                e5.E1_2.t(modifier, image, label, enabled, selected, colorA, colorB, trailing, composer, updateChangedFlags(this.changed or 0x1), changedFlags)
            }
            else -> {
                val spec = payload as MutableInteractionSource
                // Class.cast checks at runtime that text is a Function3 and throws
                // ClassCastException if it is not.
                val body = Function3::class.java.cast(text)
                MaterialTab.show(enabled, trailing, modifier, selected, spec, colorA, colorB, body, composer, updateChangedFlags(this.changed or 0x1), changedFlags)
            }
        }
    }
}
