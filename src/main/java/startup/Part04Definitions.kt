package startup

import app.network.api.SettingsApi
import app.preferences.PreferenceStore
import app.repository.HistoricalSessionsRepository
import app.repository.TrainingRepository
import app.viewmodels.HistoricalSessionsViewModel
import app.viewmodels.RoutineSessionViewModel
import app.viewmodels.ShowPercentViewModel
import app.training.calendar.TrainingViewModel
import app.session2.SettingsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** The training screens' services, repositories and view models (part 04), until part 14's modules bind them. */
val part04Module = module {
    factory<SettingsApi> { get<Retrofit>().create(SettingsApi::class.java) }
    factory { SettingsRepository(get(), get()) }
    factory { PreferenceStore(get()) }
    factory { TrainingRepository(get(), get<Retrofit>().create(TrainingRepository.TrainingApi::class.java)) }
    viewModel { ShowPercentViewModel(get(), get(), get()) }
    viewModel { RoutineSessionViewModel(get(), get()) }
    viewModel { TrainingViewModel(get(), get()) }
    factory { HistoricalSessionsRepository(get(), get(), get<Retrofit>().create(HistoricalSessionsRepository.HistoricalSessionsApi::class.java)) }
    viewModel { HistoricalSessionsViewModel(get(), get()) }
}
