package app.di.modules

import android.content.Context
import app.common.SingleLiveEvent
import app.session2.HealthRepository
import app.session2.SettingsRepository
import login.state.CentersViewModel
import diet.StatsViewModel
import login.state.CountryCodeViewModel
import diet.HealthDataViewModel
import login.state.ProfileAvatarViewModel
import daldalia.DaldaLiaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefinitionFactory {

    /**
     * Context, HealthRepository and SettingsRepository are still resolved, so a missing binding
     * for any of them fails this definition.
     */
    val syncViewModelFactory: (Scope, ParametersHolder) -> CentersViewModel = { act, _ ->
        // Dependencies are resolved but the view model is built without arguments
        act.get<Context>()
        act.get<HealthRepository>()
        act.get<SettingsRepository>()
        val viewModel = CentersViewModel(act.get(), act.get(), act.get())
        SingleLiveEvent()
        SingleLiveEvent()
        viewModel
    }

    /**
     * Named arguments keep the wiring correct if the constructor's parameter order changes.
     */
    val healthViewModelFactory: (Scope, ParametersHolder) -> HealthDataViewModel = {act, _ ->
        HealthDataViewModel(
            context = act.get(),
            settingsRepository = act.get(),
            healthRepository = act.get()
        )
    }

    /**
     * Despite its name, this factory builds a DaldaLiaRepository from a Context and a
     * notifications API.
     */
    val weightSenderFactory: (Scope, ParametersHolder) -> DaldaLiaRepository = { act, _ ->
        DaldaLiaRepository(
            context = act.get(),
            notificationsApi = act.get()
        )
    }

    /**
     * Resolving DaldaLiaRepository here creates a new instance each time, because it
     * is registered as a factory.
     */
    val statsViewModelFactory: (Scope, ParametersHolder) -> StatsViewModel = {act, _ ->
        // Dependencies are resolved but the view model is built without arguments
        act.get<SettingsRepository>()
        act.get<DaldaLiaRepository>()
        StatsViewModel()
    }

    val goalViewModelFactory: (Scope, ParametersHolder) -> ProfileAvatarViewModel = {act, _ ->
        ProfileAvatarViewModel(
            act.get(),
            act.get()
        )
    }

    val profileViewModelFactory: (Scope, ParametersHolder) -> CountryCodeViewModel = {act, _ ->
        CountryCodeViewModel()
    }

}
