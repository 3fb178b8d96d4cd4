/*
 * Runs one of several navigation callbacks that take three arguments, chosen by the index fixed at
 * construction. Index 0 goes to a class detail route, index 2 builds a registration request and
 * goes to the register step, and indexes 1, 3 and 4 compose a screen for a back stack entry. Any
 * other index opens a workout or program template. The untyped arguments are cast in each branch,
 * so a caller passing the wrong types gets a ClassCastException. Every branch uses the same
 * navController, which is also handed to the NavigationAction callbacks of composed screens.
 */
package app.screens

import K1.BackStackEntry
import K1.BaseNavController
import K1.HostNavController
import N.Composer
import Wb.RegisterData2
import Wb.RegisterNavOptions
import Wb.RegisterRequests
import pe.ScreenRoutes
import app.workout.ui3.ProgramTemplate
import app.auth.screens.NavigationAction
import p6.BookingLauncher
import zf.SimpleScreens

import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleDto
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

import kotlin.jvm.internal.Lambda

/**
 * Navigation callbacks with three arguments; [index] selects which one this instance performs.
 */
class ScheduleActionLambda(
    private val navController: HostNavController,
    private val index: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                // The first and third arguments are cast as nullable and may be null, but the
                // schedule must be non-null.
                val classNavData = p1 as String?
                val scheduleDto = p2 as ScheduleDto
                val bookingPermission = p3 as BookingPermissions?
                BaseNavController.navigate(
                    navController,
                    BookingRoutes.classDetail.createRoute(classNavData, scheduleDto, bookingPermission),
                    null,
                    6
                )
            }
            // The third argument is ignored here; Composable chooses the screen by the same index.
            1, 3, 4 -> (p1 as BackStackEntry).Composable(p2 as Composer)
            2 -> {
                // The arguments must be a String, a CenterRegisterInfo and a String, in that
                // order, to build the request.
                val dataToRequest = RegisterData2(
                    p1 as String,
                    p2 as CenterRegisterInfo,
                    p3 as String
                )
                navController.navigate(
                    RegisterRequests.registerStep.createRoute(dataToRequest),
                    RegisterNavOptions.builder
                )
            }
            else -> openTemplate(
                p1 as String,
                p2 as Boolean,
                p3 as Boolean
            )
        }
    }

    /**
     * From invoke this is reached only for indexes outside 0 to 4. Index 5 wraps the id and both
     * flags in a ProgramTemplate for the workout template route; any other index passes them
     * straight to the program template route.
     */
    fun openTemplate(templateId: String, flag: Boolean, extraFlag: Boolean) {
        when (index) {
            5 -> BaseNavController.navigate(
                navController,
                ScreenRoutes.workoutTemplate.createRoute(
                    ProgramTemplate(templateId, flag, null, extraFlag, 4)
                ),
                null,
                6
            )
            else -> BaseNavController.navigate(
                navController,
                ScreenRoutes.programTemplate.createRoute(templateId, flag, extraFlag),
                null,
                6
            )
        }
    }

    /**
     * Index 1 shows the classes screen and index 3 a single-action screen. Any other index, which
     * is 4 when called from invoke, tries the video screen.
     */
    fun BackStackEntry.Composable(composer: Composer) {
        when (index) {
            1 -> BookingLauncher.MyClassesScreen(
                NavigationAction(navController, 9),
                NavigationAction(navController, 10),
                composer,
                0
            )
            3 -> SimpleScreens.SingleActionScreen(
                0, 1, composer,
                null, NavigationAction(navController, 16)
            )
            else -> {
                // With no arguments, or no "alreLiaDetails" entry, nothing is composed for
                // this entry.
                val video = arguments?.let {
                    e_2.a0(it, "alreLiaDetails", Video::class.java)
                }
                if (video != null) {
                    // Video.$stable is shifted left by 3 before it is passed along with the
                    // composer.
                    BookingLauncher.AlreLiaScreen(
                        NavigationAction(navController, 19),
                        video,
                        null,
                        composer,
                        Video.`$stable` shl 3,
                        4
                    )
                }
            }
        }
    }
}
