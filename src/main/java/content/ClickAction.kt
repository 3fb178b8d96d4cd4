package content

/**
 * A button's tap as the compiled dialogs remember it (`app.dialog.LabeledButtonContent`): it runs the
 * [action] it wraps; the kind only tells the shared lambdas apart.
 */
class ClickAction(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
