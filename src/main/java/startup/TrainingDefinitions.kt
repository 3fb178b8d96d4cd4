/*
 * Builds the training module. It first lets DependencyModule add its definitions to this same
 * module, then binds each training repository's nested Retrofit API. The series-editing,
 * add-or-replace, calendar and ObsaLin groups each follow the order API, repository or remote
 * source, then view models. The remaining view models take types that are already bound.
 */
package startup

import app.auth.continuation.ObsaLinRemoteSource
import app.obsalin.ObsaLinApi
import app.repository.AddOrReplaceExerciseRepository
import app.repository.EditSeriesRepository
import app.repository.HistoricalSessionsRepository
import app.repository.TrainingRepository
import app.training.calendar.AddActivityViewModel
import app.training.calendar.CalendarViewModel
import app.viewmodels.AddExerciseViewModel
import app.viewmodels.AddOrReplaceViewModel
import app.viewmodels.ElementsFilterViewModel
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace
import app.viewmodels.EditSeriesViewModel
import injection.modules.DependencyModule
import obsalin.ObsaLinDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.CalendarRepository
import retrofit2.Retrofit
import viewmodels.CalendarSharedViewModel
import viewmodels.TypeRegisterSportActivityViewModel

/**
 * The training screens' definitions: the first commit's own (injection.modules.DependencyModule)
 * and the services they resolve, until the first commit's other Koin modules bind them.
 */
val trainingModule = module {
    // Passing this hands over the module being built, so whatever DependencyModule declares
    // becomes part of trainingModule rather than a separate module.
    DependencyModule(this)
    // These APIs are interfaces nested in their repositories, so the repository name qualifies
    // them. Retrofit.create needs an interface type.
    factory<TrainingRepository.TrainingApi> { get<Retrofit>().create(TrainingRepository.TrainingApi::class.java) }
    factory<HistoricalSessionsRepository.HistoricalSessionsApi> {
        get<Retrofit>().create(HistoricalSessionsRepository.HistoricalSessionsApi::class.java)
    }
    factory<EditSeriesRepository.EditSeriesApi> { get<Retrofit>().create(EditSeriesRepository.EditSeriesApi::class.java) }
    factory { EditSeriesRepository(get(), get()) }
    viewModel { EditSeriesViewModel(get(), get(), get()) }
    factory<AddOrReplaceExerciseRepository.AddOrReplaceApi> {
        get<Retrofit>().create(AddOrReplaceExerciseRepository.AddOrReplaceApi::class.java)
    }
    factory { AddOrReplaceExerciseRepository(get(), get()) }
    viewModel { AddOrReplaceViewModel(get(), get()) }
    viewModel { AddExerciseViewModel(get(), get()) }
    factory<CalendarRepository.CalendarApi> { get<Retrofit>().create(CalendarRepository.CalendarApi::class.java) }
    factory { CalendarRepository(get(), get()) }
    viewModel { AddActivityViewModel(get(), get()) }
    viewModel { CalendarViewModel(get(), get()) }
    factory<ObsaLinApi> { get<Retrofit>().create(ObsaLinApi::class.java) }
    factory { ObsaLinRemoteSource(get(), get(), get(), get()) }
    // The fully qualified names select obsalin.ObsaLinViewModel and
    // app.viewmodel.ObsaLinExerciseViewModel, which are not among the imports.
    viewModel { obsalin.ObsaLinViewModel(get(), get()) }
    viewModel { ObsaLinDetailViewModel(get(), get()) }
    viewModel { app.viewmodel.ObsaLinExerciseViewModel(get()) }
    viewModel { TypeRegisterSportActivityViewModel(get()) }
    // The first argument is built here rather than resolved, so each ElementsFilterViewModel
    // starts with its own new ElementsToAddOrReplace, not one shared with other screens.
    viewModel { ElementsFilterViewModel(ElementsToAddOrReplace(), get(), get()) }
    viewModel { CalendarSharedViewModel(get()) }
}
