/*
 * Builds the objects that AppModuleDefinition registers: each companion instance fixes an id from
 * 0 to 4, and invoke switches on that id to pick which class to construct. Every dependency comes
 * from the Scope through p1.a(null, SomeClass::class, null), and the ParametersHolder argument is
 * never read. Any id outside 0–3, not just 4, falls into the ProgressViewModel branch.
 */
package app.di3

import Dg.ParametersHolder
import Gg.Scope
import android.content.Context
import app.common.SingleLiveEvent
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import config.ApiConfig
import kotlin.jvm.internal.Lambda
import poll.PollState
import viewmodel.AppDependencies
import viewmodel.ProgressViewModel
import viewmodel.TemplateViewModel
import viewmodel.WorkoutViewModel

class ViewModelFactories(val id: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    companion object {
        val appContextFactory = ViewModelFactories(0)
        val homeViewModelFactory = ViewModelFactories(1)
        val templateViewModelFactory = ViewModelFactories(2)
        val workoutViewModelFactory = ViewModelFactories(3)
        val progressViewModelFactory = ViewModelFactories(4)
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return when (id) {
            0 -> {
                // PollState is built from the Scope's Context and ApiConfig, and the later
                // branches fetch PollState through the same kind of lookup, so they need a
                // PollState binding that resolves.
                PollState(p1.a(null, Context::class, null), p1.a(null, ApiConfig::class, null))
            }
            1 -> {
                AppDependencies(
                    p1.a(null, SettingsRepository::class, null),
                    p1.a(null, LoginRepository::class, null),
                    p1.a(null, CentersRepository::class, null),
                    p1.a(null, PollState::class, null)
                )
            }
            2 -> {
                // Ids 2 and 3 take the same two dependencies in the same order and differ only in
                // the class they build.
                TemplateViewModel(
                    p1.a(null, SettingsRepository::class, null),
                    p1.a(null, PollState::class, null)
                )
            }
            3 -> {
                WorkoutViewModel(
                    p1.a(null, SettingsRepository::class, null),
                    p1.a(null, PollState::class, null)
                )
            }
            else -> {
                // dependencies are resolved but not passed to the view model
                p1.a<SettingsRepository>(null, SettingsRepository::class, null)
                p1.a<PollState>(null, PollState::class, null)
                val viewModel = ProgressViewModel()
                SingleLiveEvent()
                viewModel
            }
        }
    }
}
