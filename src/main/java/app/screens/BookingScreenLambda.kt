/*
 * Builds the composable bodies that a navigation host can register for three destinations: each
 * function captures its callbacks and dependencies and returns a lambda that receives a
 * NavBackStackEntry and draws one screen. Only the schedule details body reads the entry's
 * arguments. It resolves a date, a ScheduleDto and BookingPermissions, and passes them as Koin
 * parameters to obtain a ScheduleDetailsViewModel. It then hands that view model to
 * ScheduleDetailsScreen with callback objects built from the captured context, navigator and
 * controller.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.ContextLambda
import callbacks.NavControllerLambda
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.booking.ScheduleDto
import config.ConfigScreen
import info.BookingInfo
import models.ScreenConfig
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf
import routing.ScreenNavigator
import schedule.BookingInfoScreen
import schedule.ScheduleDetailsScreen
import viewmodels.ScheduleDetailsViewModel

/**
 * Content of the schedule details destination. Each navigation argument falls back
 * to the matching value of [scheduleData] when it is missing.
 */
internal fun scheduleDetailsContent(
    onBack: () -> Unit,
    scheduleData: ScheduleData?,
    context: Context,
    navigator: ScreenNavigator,
    navController: NavHostController
): @Composable (NavBackStackEntry) -> Unit = { entry ->
    val arguments = entry.arguments
    val currentDate = arguments?.getString("currentDateDetails")
        ?: scheduleData?.currentDate
    val scheduleDto = arguments?.let {
        // The elvis applies to the whole let result, so if a bundle exists but this lookup for
        // "scheduleDetails" yields null, the DTO still comes from scheduleData.
        com.bumptech.glide.e_2.a0(it, "scheduleDetails", ScheduleDto::class.java)
    } ?: scheduleData?.scheduleDto
    val permissions = arguments?.let {
        // This is the same lookup, under "bookingPermission". When both the bundle and
        // scheduleData give nothing, null is what reaches parametersOf.
        com.bumptech.glide.e_2.a0(it, "bookingPermission", BookingPermissions::class.java)
    } ?: scheduleData?.permission
    val viewModel = getViewModel<ScheduleDetailsViewModel>(
        parameters = { parametersOf(currentDate, scheduleDto, permissions) }
    )
    ScheduleDetailsScreen(
        onBack,
        ScheduleActionLambda(context, navigator, 0),
        ScheduleActionLambda(context, navigator, 1),
        ContextLambda(context, 1),
        NavControllerLambda(navController, 1),
        viewModel
    )
}

/**
 * The back stack entry is ignored, and the captured info and four callbacks go unchanged to
 * BookingInfoScreen, so no route argument affects this screen.
 */
internal fun bookingInfoContent(
    info: BookingInfo,
    onBack: () -> Unit,
    onAction: () -> Unit,
    onFirstChange: (Any?) -> Unit,
    onSecondChange: (Any?) -> Unit
): @Composable (NavBackStackEntry) -> Unit = { _ ->
    BookingInfoScreen(info, onBack, onAction, onFirstChange, onSecondChange)
}

/**
 * This body also ignores the entry. Its three trailing callback objects are created again on each
 * run of the lambda, each bound to the captured context or controller with the integer shown.
 */
internal fun configContent(
    onBack: () -> Unit,
    onSecondaryAction: () -> Unit,
    config: ScreenConfig,
    context: Context,
    navController: NavHostController
): @Composable (NavBackStackEntry) -> Unit = { _ ->
    ConfigScreen(
        onBack,
        onSecondaryAction,
        config,
        ContextLambda(context, 11),
        NavigationLambda(navController, 5),
        NavigationLambda(navController, 6)
    )
}
