/*
 * Holds the construction lambdas that appModule registers with Koin. Each lambda runs inside a
 * Koin Scope, pulls its collaborators with get() and returns one object. The view-model lambdas
 * also destructure caller-supplied values from the ParametersHolder. The objects built by the
 * factory lambdas are in turn resolved by the view-model lambdas. Every type requested through
 * get() must therefore be declared in some loaded module, or resolution fails when the instance is
 * created.
 */
package app.di6

import alert.AlertViewModel
import android.content.Context
import network.api.AssignFavoriteActivitiesApi
import network.api.BookingApi
import network.api.CalendarApi
import network.api.DeleteApi
import network.api.FavoriteActivitiesApi
import network.api.JsonPostApi
import network.api.MapsAndPlacesApi
import api.ReservationHistoryApi
import network.api.ResponseUnitApi
import network.api.WaitingListApi
import app.booking.schedule.AssistantsViewModel
import app.booking.schedule.BaseBookingViewModel
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.BaseViewModel
import app.booking.schedule.BookingSignalRViewModel
import app.booking.schedule.CalendarFilterViewModel
import app.booking.schedule.TimetableBookingViewModel
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import data.AnimationSpecHolder
import data.ChatAuthRequestCoroutine
import data.Composer
import data.DeleteRepository
import data.HexUtil
import data.LinkNavigator
import data.ListResult
import data.ScaleBleClient
import data.ScheduleRepository
import data.WaitingListRepository
import diary.home.DiaryHomeViewModel
import icebreaker.IcebreakerRepository
import continuation.NetworkClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import util.StringUtils

/**
 * Each property is typed as a Scope extension lambda taking a ParametersHolder, which is the
 * definition signature that factory and viewModel accept.
 */
internal object DefinitionFactory {

    val scheduleFactory: Scope.(ParametersHolder) -> ScheduleRepository = {
        ScheduleRepository(get<Context>(), get<CalendarApi>())
    }
    val trainerFactory: Scope.(ParametersHolder) -> ScaleBleClient = {
        ScaleBleClient(get<Context>(), get<MapsAndPlacesApi>())
    }
    val classFactory: Scope.(ParametersHolder) -> HexUtil = {
        HexUtil(get<Context>(), get<FavoriteActivitiesApi>())
    }
    val memberFactory: Scope.(ParametersHolder) -> DeleteRepository = {
        DeleteRepository(get<Context>(), get<DeleteApi>())
    }
    val bookingFactory: Scope.(ParametersHolder) -> ListResult = {
        ListResult(get<Context>(), get<AssignFavoriteActivitiesApi>())
    }
    val reservationFactory: Scope.(ParametersHolder) -> Composer = {
        Composer(get<Context>(), get<JsonPostApi>())
    }
    val notificationFactory: Scope.(ParametersHolder) -> ChatAuthRequestCoroutine = {
        ChatAuthRequestCoroutine(get<Context>(), get<BookingApi>())
    }
    /**
     * Both get calls still run on every creation, so a missing Context or ReservationHistoryApi
     * binding makes this definition fail even though LinkNavigator is built with no arguments.
     */
    val reservationHistoryFactory: Scope.(ParametersHolder) -> LinkNavigator = {
        get<Context>()
        // The reservation history API is resolved but not handed to the instance.
        StringUtils.verify(get<ReservationHistoryApi>())
        LinkNavigator()
    }
    /**
     * Among the factory lambdas, this is the only one whose result depends on another resolved
     * repository, SettingsRepository, rather than just Context and an API.
     */
    val sessionFactory: Scope.(ParametersHolder) -> AnimationSpecHolder = {
        AnimationSpecHolder(get<Context>(), get<SettingsRepository>(), get<ResponseUnitApi>())
    }
    val storeFactory: Scope.(ParametersHolder) -> WaitingListRepository = {
        WaitingListRepository(get<Context>(), get<WaitingListApi>())
    }
    val viewModelFactory: Scope.(ParametersHolder) -> CalendarFilterViewModel = {
        CalendarFilterViewModel(get<LoginRepository>())
    }
    val bookingViewModelFactory: Scope.(ParametersHolder) -> DiaryHomeViewModel = {
        DiaryHomeViewModel(get<LoginRepository>(), get<NetworkClient>(), get<ScheduleRepository>())
    }
    /**
     * Callers must pass a Boolean as the first parameter, for example parametersOf(true).
     * Destructuring reads parameters by position and casts them to the declared type, so a missing
     * or differently typed value makes creation fail.
     */
    val alertViewModelFactory: Scope.(ParametersHolder) -> AlertViewModel = { (flag: Boolean) ->
        AlertViewModel(flag)
    }
    /**
     * The declared result type is BaseSearchViewModel while the instance built is
     * TimetableBookingViewModel. The HexUtil it receives is a fresh instance, because classFactory
     * is registered as a factory.
     */
    val timetableBookingViewModelFactory: Scope.(ParametersHolder) -> BaseSearchViewModel = { (action: TimetableBookingAction) ->
        TimetableBookingViewModel(action, get<LoginRepository>(), get<ScheduleRepository>(), get<HexUtil>())
    }
    /**
     * Expects three parameters in this order: a String, a ScheduleDto and a BookingPermissions, as
     * in parametersOf(value, dto, permissions). The other thirteen collaborators come from the
     * container. Each one that appModule declares with factory is newly created for this view
     * model.
     */
    val bookingDetailViewModelFactory: Scope.(ParametersHolder) -> BaseBookingViewModel = { (value: String, dto: ScheduleDto, permissions: BookingPermissions) ->
        BookingSignalRViewModel(value, dto, permissions, get<LoginRepository>(), get<SettingsRepository>(), get<CentersRepository>(), get<IcebreakerRepository>(), get<Context>(), get<DeleteRepository>(), get<ListResult>(), get<ScaleBleClient>(), get<Composer>(), get<ChatAuthRequestCoroutine>(), get<WaitingListRepository>(), get<AnimationSpecHolder>(), get<ScheduleRepository>())
    }
    /**
     * Takes a single OtherAssistantsData parameter and exposes the AssistantsViewModel only as
     * BaseViewModel.
     */
    val otherAssistantsViewModelFactory: Scope.(ParametersHolder) -> BaseViewModel = { (data: OtherAssistantsData) ->
        AssistantsViewModel(data, get<LoginRepository>())
    }
}
