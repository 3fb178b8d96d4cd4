/*
 * Launches EmitEmailStateJob, with the view model and null as its arguments, in the scope that
 * ScopeUtils returns for that view model. Both kind values start the same job.
 */
package app.personaldata

import app.login.CheckEmailViewModel
import app.login.EmitEmailStateJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ScopeUtils

class ProfileSaveAction(
    private val viewModel: CheckEmailViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> ScopeUtils.scopeOf(viewModel).launch(block = EmitEmailStateJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
            else -> ScopeUtils.scopeOf(viewModel).launch(block = EmitEmailStateJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
