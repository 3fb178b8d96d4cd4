/*
 * Registers the app's Koin bindings: a factory for DaldaLiaRepository, which yields a new instance
 * on every resolution, and five view models. Each definition passes its scope and parameters to a
 * lambda in DefinitionFactory, which resolves the dependencies and builds the object.
 */
package app.di.modules

import daldalia.DaldaLiaRepository
import login.state.CentersViewModel
import diet.StatsViewModel
import login.state.CountryCodeViewModel
import diet.HealthDataViewModel
import login.state.ProfileAvatarViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ModulesDefinition {

    /**
     * Typed as a Module receiver lambda, so the bindings only exist once it is run inside a module
     * builder.
     */
    val instance: Module.() -> Unit = {

        factory<DaldaLiaRepository> { DefinitionFactory.weightSenderFactory(this, it) }

        viewModel<CentersViewModel> { DefinitionFactory.syncViewModelFactory(this, it) }
        viewModel<HealthDataViewModel> { DefinitionFactory.healthViewModelFactory(this, it) }
        viewModel<StatsViewModel> { DefinitionFactory.statsViewModelFactory(this, it) }
        viewModel<ProfileAvatarViewModel> { DefinitionFactory.goalViewModelFactory(this, it) }
        viewModel<CountryCodeViewModel> { DefinitionFactory.profileViewModelFactory(this, it) }
    }

}
