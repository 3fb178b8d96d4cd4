package app.ui.compose

import app.compose.AppTheme
import app.outline.ComposeOutline
import app.ui.text.NumberFormatter

/** Button content: an optional icon followed by the text, in four variants. */
class ButtonLambda2(
    val icon: i0.b_2?,
    val enabled: Boolean,
    val color: Long,
    val text: String,
    val variant: Int  // 2 = icon, spacer and text; any other value = icon and text in a full-width row
) : (w.f0_2, N.m_2, Int) -> Unit {
    /**
     * Each branch of the when below is one variant; only branch 2 omits the row group and its
     * closing endGroups call, so its group nesting differs from the other three.
     */
    override fun invoke(scope: w.f0_2, composer: N.m_2, changed: Int) {
        val alignment = Z.a_2.I
        val noChanges = 0
        val modifier = Z.m_2.b
        when (variant) {
            0 -> {
                // Masking changed with 0x51 and comparing to 16 is the usual skip check: when the
                // call site reports nothing changed and the composer allows skipping, the body is
                // skipped and the previous output kept.
                if ((changed and 0x51) == 16) {
                    val impl = composer as N.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // The row fills the full available width, since 1.0f is the fraction passed.
                val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val impl = composer as N.q_2
                // Group keys opened here must be balanced by the endGroups call at the end of this
                // branch; adding or removing a V call without a matching close breaks the group
                // structure.
                impl.V(693286680)
                val measurePolicy = w.e0_2.a(w.l_2.a, alignment, impl)
                impl.V(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = u0.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(rowModifier)
                // Emits the layout node of the row
                if (impl.a !is N.e_2) {
                    dg.G_2.s()
                    throw NullPointerException()
                }
                impl.Y()
                // While inserting, a fresh node is created from the factory; otherwise the
                // existing node is reused.
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                Yf.v_2.d1(impl, measurePolicy, u0.l_2.f)
                Yf.v_2.d1(impl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                // The key hash is written on insertion, or when the stored hash no longer matches
                // the current one.
                if (impl.O_3 || impl.K() != keyHash) {
                    ComposeOutline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutline.applyMaterializer(impl, materializer, impl, noChanges, 2058660585)
                impl.V(2135960876)
                if (icon != null) {
                    impl.V(2135965477)
                    // A disabled button tints its icon with the resource color instead of the
                    // given color, so icon and text dim together.
                    val iconTint = if (enabled) color else kotlin.jvm.internal.k_2.y(2131099878, impl)
                    // Closes the group opened just above, before the icon is drawn, so the icon
                    // call lies outside that group.
                    impl.t(false)
                    G.v1_2.a(icon, null, androidx.compose.foundation.layout.d_2.j(modifier, 24f), iconTint, impl, 440, 0)
                }
                impl.t(false)
                impl.V(2135974042)
                // Same disabled color resource as the icon, keeping both dimmed alike.
                val textColor = if (!enabled) kotlin.jvm.internal.k_2.y(2131099878, impl) else color
                impl.t(false)
                // Full-width text with 8f horizontal padding; the trailing 1 is a mask selecting
                // which padding arguments take effect.
                val textModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 8f, 1
                )
                val textAlign = L0.k_2(3)
                // Renders at most 1 line with the overflow mode 2, so long labels do not wrap the
                // button.
                G.s4_2.b(
                    text, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 2, false, 1, 0,
                    null, null, impl, 48, 3120, 120312
                )
                // Closes the row and the groups opened at its start; it must mirror the opening
                // sequence.
                ComposeOutline.endGroups(impl, false, true, false, false)
                return
            }
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as N.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val impl = composer as N.q_2
                impl.V(693286680)
                val measurePolicy = w.e0_2.a(w.l_2.a, alignment, impl)
                impl.V(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = u0.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(rowModifier)
                // Emits the layout node of the row
                if (impl.a !is N.e_2) {
                    dg.G_2.s()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                Yf.v_2.d1(impl, measurePolicy, u0.l_2.f)
                Yf.v_2.d1(impl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                if (impl.O_3 || impl.K() != keyHash) {
                    ComposeOutline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutline.applyMaterializer(impl, materializer, impl, noChanges, 2058660585)
                impl.V(-967203465)
                if (icon != null) {
                    impl.V(-967198864)
                    val iconTint = if (enabled) color else kotlin.jvm.internal.k_2.y(2131099878, impl)
                    impl.t(false)
                    G.v1_2.a(icon, null, androidx.compose.foundation.layout.d_2.j(modifier, 24f), iconTint, impl, 440, 0)
                }
                impl.t(false)
                impl.V(-59368242)
                // Unlike variant 0, the text color is applied through a copied style rather than
                // the text's color argument, which is why 0L is passed as the color below.
                val baseStyle = NumberFormatter.textStyle(impl)
                // Copy of the base style with only the color replaced
                val textStyle = A0.D_2.a(
                    0, 16777214, if (!enabled) kotlin.jvm.internal.k_2.y(2131099878, impl) else color, 0L, 0L, 0L,
                    null, baseStyle, null, null, null
                )
                impl.t(false)
                val textModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 8f, 1
                )
                val textAlign = L0.k_2(3)
                G.s4_2.b(
                    text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, impl, 48, 0, 65020
                )
                ComposeOutline.endGroups(impl, false, true, false, false)
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as N.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as N.q_2
                impl.V(1274072988)
                if (icon != null) {
                    val iconModifier = androidx.compose.foundation.layout.d_2.j(modifier, 24f)
                    G.v1_2.a(icon, null, iconModifier, color, impl, 440, 0)
                    // The 8f spacer is emitted only when an icon exists, so a text-only button has
                    // no leading gap.
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.m(modifier, 8f), impl)
                }
                impl.t(false)
                val textStyle = AppTheme.textStyle(impl)
                impl.V(1274085728)
                // Variant 2 uses a different disabled color resource from the other variants.
                val textColor = if (!enabled) kotlin.jvm.internal.k_2.y(2131099696, impl) else color
                impl.t(false)
                G.s4_2.b(
                    text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, impl, 0, 0, 65530
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as N.q_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val impl = composer as N.q_2
                impl.V(693286680)
                val measurePolicy = w.e0_2.a(w.l_2.a, alignment, impl)
                impl.V(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = u0.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(rowModifier)
                // Emits the layout node of the row
                if (impl.a !is N.e_2) {
                    dg.G_2.s()
                    throw NullPointerException()
                }
                impl.Y()
                if (impl.O_3) {
                    impl.o(factory)
                } else {
                    impl.k0()
                }
                Yf.v_2.d1(impl, measurePolicy, u0.l_2.f)
                Yf.v_2.d1(impl, localMap, u0.l_2.e)
                val setKeyHash = u0.l_2.i
                if (impl.O_3 || impl.K() != keyHash) {
                    ComposeOutline.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutline.applyMaterializer(impl, materializer, impl, noChanges, 2058660585)
                impl.V(645895017)
                if (icon != null) {
                    impl.V(645899618)
                    val iconTint = if (enabled) color else kotlin.jvm.internal.k_2.y(2131099878, impl)
                    impl.t(false)
                    G.v1_2.a(icon, null, androidx.compose.foundation.layout.d_2.j(modifier, 24f), iconTint, impl, 440, 0)
                }
                impl.t(false)
                val baseStyle = NumberFormatter.textStyle(impl)
                // Here the base style is read before the color group opens, whereas variant 1
                // reads it inside; each order must match across recompositions of the same
                // variant.
                impl.V(645909538)
                val textColor = if (!enabled) kotlin.jvm.internal.k_2.y(2131099878, impl) else color
                impl.t(false)
                // Copy of the base style with only the color replaced
                val textStyle = A0.D_2.a(0, 16777214, textColor, 0L, 0L, 0L, null, baseStyle, null, null, null)
                val textModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, 8f, 1
                )
                val textAlign = L0.k_2(3)
                G.s4_2.b(
                    text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                    null, textStyle, impl, 48, 0, 65020
                )
                ComposeOutline.endGroups(impl, false, true, false, false)
                return
            }
        }
    }
}
