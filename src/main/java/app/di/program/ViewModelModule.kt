/*
 * Declares a Koin module that binds ProgressViewModel, built by SettingsViewModelFactory from the
 * current scope.
 */
package app.di.program

import app.notifications.sync.ProgressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val ViewModelModule: Module = module {
    viewModel<ProgressViewModel> { SettingsViewModelFactory(this, it) }
}
