/*
 * Composable content with two layouts chosen by the constructor. Kind 0 wraps item in a y0.l_2.a
 * modifier carrying a kind-0 UrlEncodingLambda and passes it, with a K_2 callback, to
 * com.bumptech.glide.c_2.G. Kind 1 emits a row by hand that holds a network image and a box
 * hosting the caller's content, and it can add a badge. Both kinds first skip the body when the
 * changed bits and the composer allow it.
 */
package app.ui.components

import N.t0_2
import androidx.compose.foundation.layout.FillElement
import app.ui.lambdas2.f0_2
import app.ui.lambdas2.g0_2

class ImageCardContent : kotlin.jvm.internal.Lambda<Unit>, (N.m_2, Int) -> Unit {
    val kind: Int
    val item: Any?
    val showBadge: Boolean
    val onClick: Any?
    val selected: Boolean

    constructor(item: Z.p_2, showBadge: Boolean, onClick: F.m_2, selected: Boolean) : super(2) {
        kind = 0
        this.item = item
        this.showBadge = showBadge
        this.onClick = onClick
        this.selected = selected
    }

    constructor(showBadge: Boolean, selected: Boolean, item: Any?, onClick: Function2<*, *, *>) : super(2) {
        kind = 1
        this.showBadge = showBadge
        this.selected = selected
        this.item = item
        this.onClick = onClick
    }

    fun renderContent(composer: N.m_2, changed: Int) {
        if (kind == 0) {
            // 0xB tests bits 0, 1 and 3, and only bit 1 alone matches. For example, changed 2 or 6
            // matches but 3 does not. Even then the body is skipped through P() only when
            // composerImpl.B() is true.
            if ((changed and 0xB) == 2) {
                val composerImpl = composer as N.q_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return
                }
            }
            // For kind 0, onClick holds the F.m_2 that the first constructor takes. The same
            // object feeds both the modifier lambda and the K_2 callback.
            val offsetProvider = onClick as F.m_2
            // The kind-0 UrlEncodingLambda constructor receives selected as spaceAsPlus and
            // showBadge as keepUnreserved.
            com.bumptech.glide.c_2.G(y0.l_2.a(item as Z.p_2, false, UrlEncodingLambda(offsetProvider, selected, showBadge)), app.activity.K_2(13, offsetProvider), showBadge, composer, 0)
        } else {
            if ((changed and 0xB) == 2) {
                val composerImpl = composer as N.q_2
                if (composerImpl.B()) {
                    composerImpl.P()
                    return
                }
            }
            val modifier = Z.m_2.b
            val fill: FillElement = androidx.compose.foundation.layout.d_2.c
            // In kind 1, onClick holds the caller's composable content. It runs inside the box
            // below with changed 0.
            val content = onClick as Function2<Any?, Any?, Any?>
            val composerImpl = composer as N.q_2
            composerImpl.V(693286680)
            val rowPolicy = w.e0_2.a(w.l_2.a, Z.a_2.H, composerImpl)
            composerImpl.V(-1323940314)
            val rowKeyHash = composerImpl.P
            val rowLocals: t0_2 = composerImpl.p()
            val nodeFactory = u0.l_2.b
            val rowSkippable = androidx.compose.ui.layout.a_2.j(fill)
            // hasApplier is computed once and checked again before the box node. When it is false,
            // dg.G_2.s() runs and a NullPointerException is thrown.
            val hasApplier = composerImpl.a is N.e_2
            if (!hasApplier) {
                dg.G_2.s()
                throw NullPointerException()
            }
            composerImpl.Y()
            // O_3 chooses between creating the node through nodeFactory and calling k0(). The box
            // below repeats the same choice.
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            val setPolicy = u0.l_2.f
            Yf.v_2.d1(composerImpl, rowPolicy, setPolicy)
            val setLocals = u0.l_2.e
            Yf.v_2.d1(composerImpl, rowLocals, setLocals)
            val setKeyHash = u0.l_2.i
            // The key hash is written only when O_3 is set or K() differs from the hash read
            // before the node was emitted.
            if (composerImpl.O_3 || composerImpl.K() != rowKeyHash) {
                n8.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            n8.a_2.z(composerImpl, rowSkippable, composerImpl, 0, 2058660585)
            val rowScope = g0_2.a
            // When selected, the image gets 3.0 and the box 7.0; otherwise they get 3.5 and 6.5.
            // Each pair sums to 10, so selection moves a share of 0.5 from the image to the box.
            val imageModifier = f0_2.a(rowScope, modifier, if (selected) 3.0f else 3.5f)
            val childFill: FillElement = androidx.compose.foundation.layout.d_2.b
            val filledImage = imageModifier.k(childFill)
            // The background color is read from a resource id through the composer. The shape
            // f0.J_2.a is reused for the badge.
            val background = kotlin.jvm.internal.k_2.y(2131099861, composerImpl)
            val shape = f0.J_2.a
            val backgroundImage = androidx.compose.foundation.a_2.f(filledImage, background, shape)
            widgets.CommonWidgets.NetworkImage(backgroundImage, item, images.ImageAspectRatio.ASPECT_1_1, s0.k_2.a, null, null, composerImpl, 200128, 16)
            // The box uses the same childFill as the image, so both children are treated alike
            // apart from their share.
            val boxModifier = f0_2.a(rowScope, modifier, if (selected) 7.0f else 6.5f).k(childFill)
            composerImpl.V(733328855)
            val boxPolicy = w.r_2.c(Z.a_2.y, false, composerImpl)
            composerImpl.V(-1323940314)
            val boxKeyHash = composerImpl.P
            val boxLocals: t0_2 = composerImpl.p()
            val boxSkippable = androidx.compose.ui.layout.a_2.j(boxModifier)
            if (!hasApplier) {
                dg.G_2.s()
                throw NullPointerException()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.k0()
            }
            Yf.v_2.d1(composerImpl, boxPolicy, setPolicy)
            Yf.v_2.d1(composerImpl, boxLocals, setLocals)
            if (composerImpl.O_3 || composerImpl.K() != boxKeyHash) {
                n8.a_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            n8.a_2.z(composerImpl, boxSkippable, composerImpl, 0, 2058660585)
            content.invoke(composerImpl, 0)
            // These closing calls follow the content, the box and then the row, and they are
            // ordered against the opening calls above. Change both sets together.
            composerImpl.t(false)
            composerImpl.t(true)
            n8.a_2.A(composerImpl, false, false, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
            // The badge is added only when showBadge is set. It is built on the fill modifier with
            // 0.8f, a second color resource and the same shape.
            if (showBadge) {
                w.r_2.a(androidx.compose.foundation.a_2.l(androidx.compose.foundation.a_2.f(androidx.compose.ui.draw.a_2.a(fill, 0.8f), kotlin.jvm.internal.k_2.y(2131099875, composerImpl), shape), false, de.h_2.z, 6), composerImpl, 0)
            }
        }
    }

    override fun invoke(composer: N.m_2, changed: Int) {
        renderContent(composer, changed)
    }
}
