/*
 * Declares the Koin bindings for class booking. Each service interface is created from the graph's
 * Retrofit on every resolution. The repositories and data classes are factories, so each injection
 * builds a new instance whose two arguments Koin resolves by type. The view models that need
 * launch data take it as parameters and are registered under base types, so callers must request
 * BaseSearchViewModel, BaseBookingViewModel or BaseViewModel rather than the concrete class.
 */
package startup

import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.BaseViewModel
import app.booking.schedule.BookingSignalRViewModel
import app.booking.schedule.CalendarFilterViewModel
import app.booking.schedule.TimetableBookingViewModel
import app.continuations.CalendarRepository
import app.continuations.FavoriteActivitiesRepository
import app.network.api.AlreLiaApi
import app.services.ServiceApi
import app.services.ServicesRepository
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import data.ChatAuthRequestCoroutine
import data.DeleteRepository
import data.ListResult
import data.ScaleBleClient
import data.WaitingListRepository
import network.api.AssignFavoriteActivitiesApi
import network.api.BookingApi
import network.api.CalendarApi
import network.api.FavoriteActivitiesApi
import network.api.MapsAndPlacesApi
import network.api.WaitingListApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.VirtualRepository
import retrofit2.Retrofit

/** Class booking: the timetable and its filter, a class's booking and its other members, the virtual classes, the services; until the first commit's own Koin modules bind them. */
val bookingModule = module {
    factory<CalendarApi> { get<Retrofit>().create(CalendarApi::class.java) }
    factory<FavoriteActivitiesApi> { get<Retrofit>().create(FavoriteActivitiesApi::class.java) }
    factory<BookingApi> { get<Retrofit>().create(BookingApi::class.java) }
    factory<WaitingListApi> { get<Retrofit>().create(WaitingListApi::class.java) }
    factory<AssignFavoriteActivitiesApi> { get<Retrofit>().create(AssignFavoriteActivitiesApi::class.java) }
    factory<MapsAndPlacesApi> { get<Retrofit>().create(MapsAndPlacesApi::class.java) }
    factory { CalendarRepository(get(), get()) }
    factory { FavoriteActivitiesRepository(get(), get()) }
    factory { DeleteRepository(get(), get()) }
    factory { ListResult(get(), get()) }
    factory { ChatAuthRequestCoroutine(get(), get()) }
    factory { WaitingListRepository(get(), get()) }
    factory { ScaleBleClient(get(), get()) }
    factory<AlreLiaApi> { get<Retrofit>().create(AlreLiaApi::class.java) }
    factory { VirtualRepository(get(), get()) }
    factory<ServiceApi> { get<Retrofit>().create(ServiceApi::class.java) }
    factory { ServicesRepository(get(), get()) }
    // getOrNull yields null when the caller passes no parameter, so the timetable view model can
    // be created without launch data.
    viewModel<BaseSearchViewModel> { params -> TimetableBookingViewModel(params.getOrNull(), get(), get(), get()) }
    viewModel { CalendarFilterViewModel(get()) }
    // The three parameters are destructured by position, so the caller must pass date, schedule
    // and permissions in that order; the other ten arguments come from the graph.
    viewModel<BaseBookingViewModel> { (date: String, schedule: ScheduleDto, permissions: BookingPermissions) ->
        BookingSignalRViewModel(date, schedule, permissions, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // Requesting BaseViewModel yields this AssistantsViewModel, built from the one
    // OtherAssistantsData parameter the caller passes.
    viewModel<BaseViewModel> { (data: OtherAssistantsData) -> AssistantsViewModel(data, get()) }
}
