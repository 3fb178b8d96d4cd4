/*
 * Packs up to five arguments for a composable call into untyped slots, so the call can be replayed
 * later through the Function2<Composer, Int, Unit> interface. Each constructor writes its
 * parameters into the slots in its own order. It either fixes kind or takes kind from the caller.
 * invoke hands every call to render, which casts the slots back to the types the chosen target
 * expects and calls that target with the composer, changed with bit 0 set, and flags. A kind works
 * only with a constructor whose slot order matches the casts in that kind's branch.
 */
package app.ui.composables

import G.F1_2
import N.h0_2
import android.content.Context
import androidx.compose.runtime.Composer
import booking.BookingLauncher
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import app.common.ExerciseObjectiveTypes
import app.peldeto.FitSyncViewModel
import kotlin.jvm.internal.Lambda
import app.session2.SettingsRepository
import app.activity.X_2
import app.activity.t0_2
import screens.AppComposables
import app.workout.ui5.X0_2
import theme.AppTheme
import app.weight.WeightDataProViewModel
import app.weight.WeightDetailViewModel
import app.weight.WeightListViewModel
import app.workout4.ExercisesBankViewModel

/**
 * Re-invokes one of several composables with its captured arguments; [kind] selects which one.
 */
class ContentLambda2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Picks the branch in render. Each value from 0 to 12 names one target. Any other value,
     * negative or above 12, falls to the last branch, which expects a WorkoutExerciseItem, a List,
     * a Function0, a Function1 and a SettingsRepository in slots 1 to 5.
     */
    @JvmField val kind: Int
    /**
     * The slots are untyped, so a value of the wrong type for the chosen kind is accepted here and
     * fails only when render casts it, not when the object is built.
     */
    @JvmField val captured1: Any?
    @JvmField val captured4: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured5: Any?
    @JvmField val changed: Int
    /**
     * Passed to every target exactly as stored, unlike changed.
     */
    @JvmField val flags: Int

    /**
     * Fixes kind at 5 and stores controller, text, modifier, secondText and action in slots 1, 4,
     * 2, 3 and 5. Branch 5 reads those same slots in that order, so the target receives them in
     * this constructor's parameter order.
     */
    constructor(
        controller: K1.H,
        text: String,
        modifier: Z.p_2,
        secondText: String,
        action: Function1<*, *>,
        changed: Int,
        flags: Int,
    ) : super(2) {
        kind = 5
        captured1 = controller
        captured4 = text
        captured2 = modifier
        captured3 = secondText
        captured5 = action
        this.changed = changed
        this.flags = flags
    }

    /**
     * Fixes kind at 3. Content goes to slot 5 and the three actions go to slots 1, 3 and 4. Branch
     * 3 reads slot 5, then slot 2, then slots 1, 3 and 4, so it passes content, modifier,
     * firstAction, secondAction and thirdAction in that order.
     */
    constructor(
        content: Function3<*, *, *, *>,
        modifier: Z.p_2,
        firstAction: Function1<*, *>,
        secondAction: Function1<*, *>,
        thirdAction: Function1<*, *>,
        changed: Int,
        flags: Int,
    ) : super(2) {
        kind = 3
        captured5 = content
        captured2 = modifier
        captured1 = firstAction
        captured3 = secondAction
        captured4 = thirdAction
        this.changed = changed
        this.flags = flags
    }

    /**
     * Stores modifier in slot 2, value1 in slot 1, value2 in slot 3, value3 in slot 5 and text in
     * slot 4. This suits kinds 0, 6 and 11, which read a modifier from slot 2 and a String from
     * slot 4. For kind 11, value1 must be a WorkoutItemInProgram, value2 a Function1 and value3 a
     * TimeZoneData.
     */
    constructor(
        modifier: Z.p_2,
        value1: Any?,
        value2: Any?,
        value3: Any?,
        text: String,
        changed: Int,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        captured2 = modifier
        captured1 = value1
        captured3 = value2
        captured5 = value3
        captured4 = text
        this.changed = changed
        this.flags = flags
    }

    /**
     * Stores valueN in slot N with no reordering, so the caller must supply arguments in slot
     * order. For kind 7 that means a WeightListViewModel, a K1.H, two Function0 values and then a
     * Context.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        changed: Int,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        captured1 = value1
        captured2 = value2
        captured3 = value3
        captured4 = value4
        captured5 = value5
        this.changed = changed
        this.flags = flags
    }

    /**
     * Fixes kind at 2 and stores first, second and third in slots 1, 3 and 4, modifier in slot 2
     * and content in slot 5. Branch 2 reads slots 1, 3, 4, 2, 5, so F1_2.a gets them in this
     * constructor's order.
     */
    constructor(
        first: X_2,
        second: h0_2,
        third: X0_2,
        modifier: Z.p_2,
        content: Function3<*, *, *, *>,
        changed: Int,
        flags: Int,
    ) : super(2) {
        kind = 2
        captured1 = first
        captured3 = second
        captured4 = third
        captured2 = modifier
        captured5 = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * Copies the kind, the slots and changed into locals, then casts only the slots the chosen
     * branch needs and calls its target. A slot holding the wrong type throws out of here, and
     * nothing is returned.
     */
    fun render(composer: Composer, value: Int) {
        val kind = this.kind
        val arg1 = captured1
        val changed = this.changed
        val arg5 = captured5
        val arg4 = captured4
        val arg3 = captured3
        val arg2 = captured2
        when (kind) {
            0 -> {
                // Slot 1 is passed on without a cast, so under kind 0 it may hold any value,
                // including null. Only slots 2 to 5 are type-checked here.
                val modifier = arg2 as Z.p_2
                val spec = arg3 as app.activity.D_2<*>
                val label = arg4 as String
                val content = arg5 as Function3<*, *, *, *>
                // Sets bit 0 of the captured changed flags before handing them to N.s_2.n, as
                // every branch does; for example changed 6 becomes 7 before the call.
                val updatedFlags = N.s_2.n(changed or 1)
                val flags = this.flags
                com.bumptech.glide.c_2.f(captured1, modifier, spec, label, content, composer, updatedFlags, flags)
            }

            1 -> com.bumptech.glide.c_2.g(
                arg1 as t0_2<*>,
                arg2 as Z.p_2,
                arg3 as app.activity.D_2<*>,
                arg4 as Function1<*, *>,
                arg5 as Function3<*, *, *, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            2 -> F1_2.a(
                arg1 as X_2,
                arg3 as h0_2,
                arg4 as X0_2,
                arg2 as Z.p_2,
                arg5 as Function3<*, *, *, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            3 -> Yf.v_2.c(
                arg5 as Function3<*, *, *, *>,
                arg2 as Z.p_2,
                arg1 as Function1<*, *>,
                arg3 as Function1<*, *>,
                arg4 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            4 -> O0.m_2.b(
                arg1 as Function1<*, *>,
                arg2 as Z.p_2,
                arg3 as Function1<*, *>,
                arg4 as Function1<*, *>,
                arg5 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // This call passes the flags through N.s_2.n.
            5 -> com.bumptech.glide.d_2.i(
                arg1 as K1.H,
                arg4 as String,
                arg2 as Z.p_2,
                arg3 as String,
                arg5 as Function1<*, *>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // Slot 2 goes first and slot 1 second, so the modifier leads the call although it sits
            // in the second slot.
            6 -> AppTheme.PainterImage(
                arg2 as Z.p_2,
                arg1 as i0.b_2,
                arg3 as fa.a_2,
                arg5 as s0.l_2,
                arg4 as String,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            7 -> AppComposables.WeightListScreen(
                arg1 as WeightListViewModel,
                arg2 as K1.H,
                arg3 as Function0<*>,
                arg4 as Function0<*>,
                arg5 as Context,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            8 -> com.bumptech.glide.c_2.E(
                arg1 as WeightData,
                arg2 as WeightDetailViewModel,
                arg3 as Function0<*>,
                arg4 as Function0<*>,
                arg5 as Function0<*>,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            9 -> Yf.v_2.u(
                arg1 as WeightDataPro,
                arg2 as Function0<*>,
                arg3 as Function0<*>,
                arg4 as Function0<*>,
                arg5 as WeightDataProViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            10 -> BookingLauncher.FitSyncScreen(
                arg1 as FitSyncViewModel,
                arg2 as Function1<*, *>,
                arg3 as Function1<*, *>,
                arg4 as Function0<*>,
                arg5 as Context,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            // The call order is slot 2, 1, 3, 5, 4: modifier, WorkoutItemInProgram, Function1,
            // TimeZoneData, String. This matches how the modifier-first constructor stores them.
            11 -> zf.e_2.h(
                arg2 as Z.p_2,
                arg1 as WorkoutItemInProgram,
                arg3 as Function1<*, *>,
                arg5 as TimeZoneData,
                arg4 as String,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            12 -> AppTheme.ExercisesBankScreen(
                arg1 as Function0<*>,
                arg2 as ExerciseObjectiveTypes,
                arg3 as Function1<*, *>,
                arg4 as Function1<*, *>,
                arg5 as ExercisesBankViewModel,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )

            else -> com.bumptech.glide.c_2.d(
                arg1 as WorkoutExerciseItem,
                arg2 as List<*>,
                arg3 as Function0<*>,
                arg4 as Function1<*, *>,
                arg5 as SettingsRepository,
                composer,
                N.s_2.n(changed or 1),
                flags,
            )
        }
    }

    /**
     * Every kind, including values outside 0 to 12, goes to render with the same arguments, so
     * render's when alone chooses the target.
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
            else -> render(composer, value)
        }
    }
}
