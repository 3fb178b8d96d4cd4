/*
 * Packs four arguments for a composable call into untyped slots, so the call can be replayed later
 * through the Function2<Composer, Int, Unit> interface. The constructors store their parameters in
 * different slot orders. Two of them fix kind at 11 or 8, and the rest take kind from the caller.
 * invoke forwards every call to render, which casts the slots for the chosen kind and calls the
 * target with the composer, changed with bit 0 set, and flags. A kind works only with a
 * constructor whose slot order matches that branch's casts.
 */
package app.ui.composables

import G.I2_2
import G.j0_2
import G.t4_2
import account.AccountComposables
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import app.torviren.Login2FAViewModel
import booking.BookingLauncher
import classes.ClassesViewModel
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import app.common.ExerciseObjectiveTypes
import dashboard.DashboardComposables
import app.session.DashboardViewModel
import exercise.ExerciseState
import peldeto.ProfileViewModel
import home.DashboardState
import kotlin.jvm.internal.Lambda
import app.login.LoginViewModel
import app.login.VerifyCodeViewModel
import register.RegisterData2
import app.session2.SettingsRepository
import screens.AppComposables
import app.auth.viewmodel.AbstractSettingsViewModel
import theme.AppTheme
import app.videocall.ChatListViewModel
import app.videocall.ConversationRepository
import app.videocall.RoomsViewModel
import app.weight.BasculeWeightViewModel
import widgets.NavHostComposable
import app.workout4.ExerciseHistoryViewModel
import app.workout4.WorkoutViewModel

/**
 * Re-invokes one of several composables with its captured arguments; [kind] selects which one.
 */
class ScreenLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects one of 21 numbered branches, 0 to 20. Any other value falls to the last branch,
     * which casts slots 1 to 4 to Function0, ExerciseState, SettingsRepository and Function2 and
     * calls b5.c_2.P.
     */
    @JvmField val kind: Int
    /**
     * The four slots are untyped, so a wrong value for the chosen kind is caught only when render
     * casts it, not when the object is built.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured4: Any?
    @JvmField val captured3: Any?
    @JvmField val changed: Int
    /**
     * Passed to every target as given. Only changed is altered, by setting bit 0.
     */
    @JvmField val flags: Int

    /**
     * Fixes kind at 11 and puts content in slot 4 and viewModel in slot 3. Branch 11 reads slot 4
     * before slot 3, so VerifyCodeScreen still receives data, action, content and viewModel in
     * this constructor's order.
     */
    constructor(
        data: RegisterData2,
        action: Function0<*>,
        content: Function3<*, *, *, *>,
        viewModel: VerifyCodeViewModel,
        changed: Int,
        flags: Int,
    ) : super(2) {
        kind = 11
        captured1 = data
        captured2 = action
        captured4 = content
        captured3 = viewModel
        this.changed = changed
        this.flags = flags
    }

    /**
     * Stores modifier in slot 2, value1 in slot 1, text in slot 3 and value2 in slot 4. This suits
     * kinds 5 and 17, which expect a String in slot 3. Kind 0 expects a D_2 in slot 3, so it
     * cannot be built through this constructor.
     */
    constructor(
        modifier: Z.p_2,
        value1: Any?,
        text: String,
        value2: Any?,
        changed: Int,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        captured2 = modifier
        captured1 = value1
        captured3 = text
        captured4 = value2
        this.changed = changed
        this.flags = flags
    }

    /**
     * Stores valueN in slot N unchanged, so the caller orders arguments by slot. Apart from kind
     * 11, this is the only constructor that can feed kinds whose slot 3 is not a String, such as
     * 0, 2 or 3.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        changed: Int,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        captured1 = value1
        captured2 = value2
        captured3 = value3
        captured4 = value4
        this.changed = changed
        this.flags = flags
    }

    /**
     * Fixes kind at 8, with value in slot 1, text1 and text2 in slots 3 and 4, and modifier in
     * slot 2. Branch 8 reads them back so that LabeledItem gets value, text1, text2 and modifier
     * in parameter order.
     */
    constructor(
        value: Any?,
        text1: String,
        text2: String,
        modifier: Z.p_2,
        changed: Int,
        flags: Int,
    ) : super(2) {
        kind = 8
        captured1 = value
        captured3 = text1
        captured4 = text2
        captured2 = modifier
        this.changed = changed
        this.flags = flags
    }

    /**
     * Reads kind, the slots and changed into locals, casts the four slots as the selected branch
     * requires and calls that target. A cast failure propagates to the caller, and nothing is
     * returned.
     */
    fun render(composer: Composer, value: Int) {
        val kind = this.kind
        val arg1 = captured1
        val changed = this.changed
        val arg4 = captured4
        val arg3 = captured3
        val arg2 = captured2
        when (kind) {
            // Slot 1 is passed without a cast, so it may hold any value or null. Slot 3 must be a
            // D_2 and slot 4 a Function3.
            0 -> {
                val modifier = arg2 as Z.p_2
                val spec = arg3 as app.activity.D_2<*>
                val content = arg4 as Function3<*, *, *, *>
                // For example, changed 0 becomes 1, and changed 3 stays 3 because bit 0 is already
                // set.
                val updatedFlags = N.s_2.n(changed or 1)
                val flags = this.flags
                com.bumptech.glide.c_2.e(captured1, modifier, spec, content, composer, updatedFlags, flags)
            }

            1 -> L4.a_2.f(
                arg1 as Function0<*>,
                arg2 as Z.p_2,
                arg3 as app.ui.compose2.I,
                arg4 as Function2<*, *, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            2 -> b5.c_2.Q(
                arg1 as j0_2,
                arg2 as t4_2,
                arg3 as I2_2,
                arg4 as Function2<*, *, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            3 -> P0.k_2.a(
                arg1 as P0.u_2,
                arg2 as Function0<*>,
                arg3 as P0.v_2,
                arg4 as Function2<*, *, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            4 -> AccountComposables.Login2FAScreen(
                arg1 as Account,
                arg2 as Login2FAViewModel,
                arg3 as Function0<*>,
                arg4 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // Slot 2 goes first and slot 1 second, matching the modifier-first constructor, whose
            // first parameter is the modifier and whose second is value1.
            5 -> NavHostComposable.PainterActionItem(
                arg2 as Z.p_2,
                arg1 as i0.b_2,
                arg3 as String,
                arg4 as Function0<*>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            6 -> DashboardComposables.DashboardScreen(
                arg1 as K1.H,
                arg2 as Context,
                arg3 as DashboardViewModel,
                arg4 as DashboardState,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            7 -> b5.c_2.g(
                arg1 as Function1<*, *>,
                arg2 as ConversationRepository,
                arg3 as ChatListViewModel,
                arg4 as RoomsViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // As in branch 0, slot 1 reaches LabeledItem without a cast, so null or any type is
            // accepted there.
            8 -> {
                val text1 = arg3 as String
                val text2 = arg4 as String
                val modifier = arg2 as Z.p_2
                val updatedFlags = N.s_2.n(changed or 1)
                val flags = this.flags
                AccountComposables.LabeledItem(captured1, text1, text2, modifier, composer, updatedFlags, flags)
            }

            9 -> zf.e_2.p(
                arg1 as Function0<*>,
                arg2 as Function0<*>,
                arg3 as String,
                arg4 as BasculeWeightViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            10 -> b5.c_2.a(
                arg1 as Function0<*>,
                arg2 as Function1<*, *>,
                arg3 as Function0<*>,
                arg4 as LoginViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            11 -> AppComposables.VerifyCodeScreen(
                arg1 as RegisterData2,
                arg2 as Function0<*>,
                arg4 as Function3<*, *, *, *>,
                arg3 as VerifyCodeViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            12 -> Yf.v_2.B(
                arg1 as RegisterData,
                arg2 as CenterRegisterInfo,
                arg3 as Function2<*, *, *>,
                arg4 as AbstractSettingsViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            13 -> BookingLauncher.PeldeToScreen(
                arg1 as K1.H,
                arg2 as Activity,
                arg3 as Context,
                arg4 as ProfileViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            14 -> BookingLauncher.TitleBarScreen(
                arg1 as K1.H,
                arg2 as String,
                arg3 as Function0<*>,
                arg4 as Function0<*>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            15 -> com.bumptech.glide.c_2.w(
                arg1 as Function0<*>,
                arg2 as String,
                arg3 as ClassesViewModel,
                arg4 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // The package is written out here because the imported ProfileViewModel is
            // peldeto.ProfileViewModel, used by branch 13. The two are distinct types, so a value
            // built for one kind fails the other kind's cast.
            16 -> AppTheme.ProfileScreen(
                arg1 as Function0<*>,
                arg2 as Function1<*, *>,
                arg3 as profile.ProfileViewModel,
                arg4 as Function0<*>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // The modifier from slot 2 leads the call, followed by the three Strings from slots 1,
            // 3 and 4.
            17 -> AppTheme.TripleTextBlock(
                arg2 as Z.p_2,
                arg1 as String,
                arg3 as String,
                arg4 as String,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            18 -> b5.c_2.b(
                arg1 as K1.H,
                arg2 as Function0<*>,
                arg3 as ExerciseObjectiveTypes,
                arg4 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            19 -> BookingLauncher.ExerciseHistoryScreen(
                arg1 as String,
                arg2 as String,
                arg3 as ExerciseHistoryViewModel,
                arg4 as Function0<*>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            20 -> BookingLauncher.WorkoutScreen(
                arg1 as String,
                arg2 as Function0<*>,
                arg3 as WorkoutViewModel,
                arg4 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            else -> b5.c_2.P(
                arg1 as Function0<*>,
                arg2 as ExerciseState,
                arg3 as SettingsRepository,
                arg4 as Function2<*, *, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )
        }
    }

    /**
     * Any kind, numbered or not, goes to render unchanged, so render's when alone chooses the
     * target.
     */
    override fun invoke(composer: Composer, value: Int) {
        when (kind) {
            0 -> render(composer, value)
            1 -> render(composer, value)
            2 -> render(composer, value)
            3 -> render(composer, value)
            4 -> render(composer, value)
            5 -> render(composer, value)
            6 -> render(composer, value)
            7 -> render(composer, value)
            8 -> render(composer, value)
            9 -> render(composer, value)
            10 -> render(composer, value)
            11 -> render(composer, value)
            12 -> render(composer, value)
            13 -> render(composer, value)
            14 -> render(composer, value)
            15 -> render(composer, value)
            16 -> render(composer, value)
            17 -> render(composer, value)
            18 -> render(composer, value)
            19 -> render(composer, value)
            20 -> render(composer, value)
            else -> render(composer, value)
        }
    }
}
