package startup

import app.healthtest2.BloodPressureViewModel
import app.healthtest2.BloodPressureViewModel2
import app.healthtest2.CooperTestViewModel
import app.healthtest2.RockportTestViewModel
import app.healthtest2.VO2TestViewModel
import app.network.api.HealthTestApi
import app.preferences.PreferenceStore
import app.suspend.machine.HealthTestRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The health tests: their service, repository and the view models of their screens (part 08). */
val part08Module = module {
    factory { PreferenceStore(get()) }
    factory<HealthTestApi> { get<Retrofit>().create(HealthTestApi::class.java) }
    factory { HealthTestRepository(get(), get(), get()) }
    viewModel { RockportTestViewModel(get(), get()) }
    viewModel { CooperTestViewModel(get(), get(), get()) }
    viewModel { VO2TestViewModel(get(), get(), get()) }
    viewModel { BloodPressureViewModel2(get(), get(), get()) }
    viewModel { BloodPressureViewModel(get(), get(), get()) }
}
