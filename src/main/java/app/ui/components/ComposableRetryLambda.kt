/*
 * Composable callback that passes its first five captured values and the composer to
 * com.bumptech.glide.c_2.F, with the stored changed bits ORed with 1.
 */
package app.ui.components

class ComposableRetryLambda(
    val modifier: F.m_2,
    val enabled: Boolean,
    val colors: L0.j_2,
    val loading: Boolean,
    val modifierHolder: Z.p_2,
    val changed: Int,
) : kotlin.jvm.internal.Lambda<Unit>(2), (N.m_2, Int) -> Unit {
    override fun invoke(composer: N.m_2, changed: Int) {
        com.bumptech.glide.c_2.F(modifier, enabled, colors, loading, modifierHolder, composer, N.s_2.n(this.changed or 1))
    }
}
