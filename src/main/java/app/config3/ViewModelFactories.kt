/*
 * Supplies Koin definitions as a Module extension lambda: a factory for IcebreakerRepository and
 * view model bindings that resolve their dependencies from the same graph. The icebreaker binding
 * chooses its concrete type from a Boolean passed in when the view model is injected.
 */
package app.config3

import app.activity.SyncManager
import app.icebreaker.BaseIcebreakerViewModel
import app.icebreaker.BaseSettingsViewModel
import app.icebreaker.ConfigLaterViewModel
import app.icebreaker.IcebreakerProfileViewModel
import app.icebreaker.IcebreakerViewModel
import app.session2.SettingsRepository
import icebreaker.IcebreakerRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun viewModelModule(): Module.() -> Unit = {
    configFeatureFactory()
    viewModelFeature()
}

private fun Module.configFeatureFactory() {
    factory { IcebreakerRepository(get(), get()) }
}

private fun Module.viewModelFeature() {
    // Callers must supply the Boolean as a Koin parameter; true gives an IcebreakerViewModel that
    // has already had load called, false gives an IcebreakerProfileViewModel with no load call.
    viewModel<BaseIcebreakerViewModel> { (shouldBeSyncIcebreakerById: Boolean) ->
        val settingsRepository: SettingsRepository = get()
        val icebreakerRepository: IcebreakerRepository = get()
        val syncManager: SyncManager = get()
        if (shouldBeSyncIcebreakerById) {
            IcebreakerViewModel(
                icebreakerRepository,
                syncManager,
                settingsRepository
            ).apply {
                load()
            }
        } else {
            IcebreakerProfileViewModel(
                settingsRepository,
                icebreakerRepository,
                syncManager
            )
        }
    }

    viewModel<BaseSettingsViewModel> { ConfigLaterViewModel(get(), get()) }
}
