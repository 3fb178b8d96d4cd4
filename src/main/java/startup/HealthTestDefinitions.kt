/*
 * Registers the health tests' Retrofit service, their repository and the test screens' view models
 * with Koin. The service is a proxy built from the Retrofit instance the container holds. The
 * repository and every view model get each constructor argument by type from the same container,
 * so each type they take must be bound in some loaded module.
 */
package startup

import app.healthtest2.BloodPressureViewModel
import app.healthtest2.BloodPressureViewModel2
import app.healthtest2.CooperTestViewModel
import app.healthtest2.FlexibilityTestViewModel
import app.healthtest2.HealthTestViewModel
import app.healthtest2.LoginHealthViewModel
import app.healthtest2.MeasurementsViewModel
import app.healthtest2.StrengthTestViewModel
import app.healthtest2.WeightViewModel
import app.healthtest2.WeightViewModel2
import app.weight.WeightListViewModel
import app.healthtest2.Vo2MaxTestViewModel
import viewmodels.NutritionalAnalysisViewModel
import viewmodels.ParQViewModel
import app.healthtest2.RockportTestViewModel
import app.healthtest2.BloodPressureTestViewModel
import app.network.api.HealthTestApi
import app.suspend.machine.HealthTestRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The health tests: their service, repository and the view models of their screens. */
val healthTestModule = module {
    // factory: each resolution calls Retrofit.create again and returns a new HealthTestApi proxy
    // rather than a shared one.
    factory<HealthTestApi> { get<Retrofit>().create(HealthTestApi::class.java) }
    // Also a factory, so each view model that asks for a HealthTestRepository gets its own
    // instance, with its three arguments resolved by their declared types.
    factory { HealthTestRepository(get(), get(), get()) }
    // viewModel definitions are kept per ViewModelStoreOwner, so a screen gets the same instance
    // back across configuration changes instead of a new one.
    viewModel { HealthTestViewModel(get(), get(), get()) }
    viewModel { LoginHealthViewModel(get(), get(), get()) }
    viewModel { RockportTestViewModel(get(), get()) }
    viewModel { CooperTestViewModel(get(), get(), get()) }
    viewModel { BloodPressureTestViewModel(get(), get(), get()) }
    viewModel { BloodPressureViewModel2(get(), get(), get()) }
    viewModel { BloodPressureViewModel(get(), get(), get()) }
    viewModel { FlexibilityTestViewModel(get(), get(), get()) }
    viewModel { Vo2MaxTestViewModel(get(), get(), get()) }
    viewModel { ParQViewModel(get(), get(), get()) }
    viewModel { NutritionalAnalysisViewModel(get(), get(), get()) }
    viewModel { StrengthTestViewModel(get(), get(), get()) }
    viewModel { MeasurementsViewModel(get(), get(), get()) }
    viewModel { WeightViewModel(get(), get(), get()) }
    viewModel { WeightViewModel2(get(), get()) }
    viewModel { WeightListViewModel(get(), get(), get()) }
}
