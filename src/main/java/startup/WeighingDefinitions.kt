/*
 * Binds the weight service, the weight senders and the weighing screens' view models. The two
 * detail view models take their data from values passed when they are requested; everything else
 * is resolved by type.
 */
package startup

import app.session2.CentersRepository
import app.settings2.ManualWeightSender
import app.settings2.WeightMeasurementSender
import app.weight.BasculeConnectionViewModel
import app.weight.BasculeViewModel
import app.weight.CurrentWeightViewModel
import app.weight.ManualWeightViewModel
import app.weight.WeightDataProViewModel
import app.weight.WeightDetailViewModel
import app.weight2.SendMeasurementsRepository
import app.weight2.WeightSender
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import health.weight.api.WeightApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The weighing screens: the manual weighing, the scale settings, the scale and its weighing's details. */
val weighingModule = module {
    factory<WeightApi> { get<Retrofit>().create(WeightApi::class.java) }
    factory { CentersRepository(get(), get()) }
    factory { ManualWeightSender(get(), get(), get()) }
    viewModel { ManualWeightViewModel(get(), get()) }
    viewModel { CurrentWeightViewModel(get(), get()) }
    factory { WeightMeasurementSender(get(), get(), get(), get()) }
    viewModel { BasculeConnectionViewModel(get(), get(), get()) }
    viewModel { BasculeViewModel(get()) }
    // Binds the SendMeasurementsRepository interface to WeightSender, so anything asking for the
    // interface gets a new WeightSender.
    factory<SendMeasurementsRepository> { WeightSender(get(), get(), get(), get()) }
    viewModel { p -> WeightDataProViewModel(p.get(), get(), get()) }
    // Missing values become null: parametersOf(data) gives the data and a null String, and
    // parametersOf() gives two nulls. A value of another type fails the cast.
    viewModel { p -> WeightDetailViewModel(p.values.getOrNull(0) as WeightData?, p.values.getOrNull(1) as String?, get(), get(), get()) }
}
