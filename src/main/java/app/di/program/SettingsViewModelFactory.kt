package app.di.program

import app.notifications.sync.ProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs a SettingsRepository and a DaldaLiaRepository bound in the same graph.
 */
val SettingsViewModelFactory: (Scope, ParametersHolder) -> ProgressViewModel = { act, _ ->
    ProgressViewModel(
        act.get(),
        act.get()
    )
}
