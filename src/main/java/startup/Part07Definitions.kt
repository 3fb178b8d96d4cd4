package startup

import app.preferences.BasculeConfigPreferences
import app.session2.CentersRepository
import app.settings.DistanceUnitViewModel
import app.settings2.BasculeConfigBuilder
import app.settings2.ManualWeightSender
import app.weight.ManualWeightViewModel
import health.weight.api.WeightApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The weighing screens of part 07: the manual weighing and the scale settings. */
val part07Module = module {
    factory<WeightApi> { get<Retrofit>().create(WeightApi::class.java) }
    factory { CentersRepository(get(), get()) }
    factory { BasculeConfigPreferences(get()) }
    factory { BasculeConfigBuilder(get(), get(), get(), get()) }
    factory { ManualWeightSender(get(), get(), get()) }
    viewModel { ManualWeightViewModel(get(), get()) }
    viewModel { DistanceUnitViewModel(get(), get()) }
}
