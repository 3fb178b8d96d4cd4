/*
 * One composable callback class serves five call sites. kind is fixed at construction and picks
 * which rendering function receives subject, callback and flag, each cast to the type that branch
 * expects. The first constructor always sets kind 4, which takes the else branch, and the other
 * two take kind from the caller and differ only in argument order. invoke forwards to
 * renderDispatch.
 */
package app.ui.components

import android.content.Context
import F.X_2
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

class ComposableDispatchContent : kotlin.jvm.internal.Lambda<Unit>, (N.m_2, Int) -> Unit {
    val kind: Int
    val subject: Any?
    val flag: Boolean
    val callback: Any?
    val changed: Int

    constructor(type: SportDistanceType, flag: Boolean, callback: Function1<*, *>, changed: Int) : super(2) {
        kind = 4
        subject = type
        this.flag = flag
        this.callback = callback
        this.changed = changed
    }

    constructor(subject: Any?, callback: Any?, flag: Boolean, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.subject = subject
        this.callback = callback
        this.flag = flag
        this.changed = changed
    }

    constructor(flag: Boolean, subject: Any?, callback: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.flag = flag
        this.subject = subject
        this.callback = callback
        this.changed = changed
    }

    fun renderDispatch(composer: N.m_2, changed: Int) {
        // Each branch casts subject and callback, so the caller must pair kind with matching
        // types; a mismatch throws ClassCastException. The incoming changed is ignored, and the
        // stored one is passed with bit 0 set, e.g. 6 becomes 7.
        when (kind) {
            0 -> com.bumptech.glide.c_2.G(subject as Z.p_2, callback as Function0<*>, flag, composer, N.s_2.n(this.changed or 1))
            1 -> kotlin.jvm.internal.k_2.e(flag, subject as L0.j_2, callback as X_2, composer, N.s_2.n(this.changed or 1))
            2 -> Yf.v_2.v(flag, subject as NotificationPushConfig, callback as Function1<*, *>, composer, N.s_2.n(this.changed or 1))
            3 -> Lg.f_2.i0(subject as K1.H, callback as Context, flag, composer, N.s_2.n(this.changed or 1))
            else -> zf.e_2.A(subject as SportDistanceType, flag, callback as Function1<*, *>, composer, N.s_2.n(this.changed or 1))
        }
    }

    override fun invoke(composer: N.m_2, changed: Int) {
        renderDispatch(composer, changed)
    }
}
