package startup

import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.CalendarFilterViewModel
import app.booking.schedule.TimetableBookingViewModel
import app.continuations.CalendarRepository
import app.continuations.FavoriteActivitiesRepository
import app.network.api.AlreLiaApi
import network.api.CalendarApi
import network.api.FavoriteActivitiesApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import repository.VirtualRepository
import retrofit2.Retrofit

/** Class booking (part 03): the timetable and its filter, the virtual classes; until part 14 binds them. */
val part03Module = module {
    factory<CalendarApi> { get<Retrofit>().create(CalendarApi::class.java) }
    factory<FavoriteActivitiesApi> { get<Retrofit>().create(FavoriteActivitiesApi::class.java) }
    factory { CalendarRepository(get(), get()) }
    factory { FavoriteActivitiesRepository(get(), get()) }
    factory<AlreLiaApi> { get<Retrofit>().create(AlreLiaApi::class.java) }
    factory { VirtualRepository(get(), get()) }
    viewModel<BaseSearchViewModel> { params -> TimetableBookingViewModel(params.getOrNull(), get(), get(), get()) }
    viewModel { CalendarFilterViewModel(get()) }
}
