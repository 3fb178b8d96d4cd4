package app.ui.compose

/** Runs one of the holder's two actions, chosen by [kind]. */
class ActionLambda2(
    val action: ActionHolder,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        // Only kind 0 runs the primary action. Every other value runs the secondary one.
        if (kind == 0) {
            action.primaryAction.invoke()
        } else {
            action.secondaryAction.invoke()
        }
    }
}
