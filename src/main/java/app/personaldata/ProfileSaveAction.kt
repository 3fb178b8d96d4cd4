package app.personaldata

import app.lifecycle.ScopeUtils
import app.login.CheckEmailViewModel
import app.login.EmitEmailStateJob
import kotlinx.coroutines.launch

class ProfileSaveAction(
    private val viewModel: CheckEmailViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Both kinds launch the same job in the view model's scope.
            0 -> ScopeUtils.scopeOf(viewModel).launch(block = EmitEmailStateJob(viewModel))
            else -> ScopeUtils.scopeOf(viewModel).launch(block = EmitEmailStateJob(viewModel))
        }
    }
}
