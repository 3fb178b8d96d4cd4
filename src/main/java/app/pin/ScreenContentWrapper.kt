/*
 * Holds six untyped slots and a kind, and when invoked with a composer and an integer it calls one
 * of seven content functions picked by kind, casting each slot back to the type that function
 * expects. The secondary constructors fill slots in an order that differs from their parameters,
 * and the matching branch reads the slots so that the parameter order is restored. The integer
 * passed to invoke is not used; changedFlags and defaultFlags are forwarded instead.
 */
package app.pin

import N.m_2

import Z.p_2

import app.assistant.AssistantStateViewModel
import app.booking.BookingLauncher
import app.exercise.ExerciseState
import app.login.PersonalDataActions
import app.screens.ComposerUpdater
import app.workout4.WorkoutMapper

import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo

import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 to 5 select their own branch; any other value, including the 6 set by the exercise
 * constructor, falls to the last branch. Kinds 1, 2, 4 and 5 have no secondary constructor, so
 * their slots are filled in the order their branch reads them.
 */
class ScreenContentWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * Slots get action, text, exerciseState, onAction, onChange and workoutMapper; the last branch
     * reads first, fourth, second, third, sixth and fifth, which gives back this parameter order.
     */
    constructor(
        action: Rf.a_2,
        onAction: Function2<*, *, *>,
        text: String,
        exerciseState: ExerciseState,
        workoutMapper: WorkoutMapper,
        onChange: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(action, text, exerciseState, onAction, onChange, workoutMapper, changedFlags, defaultFlags, 6)

    /**
     * Kind 3 puts onChange in fifth and thirdAction in fourth; the branch passes fifth before
     * fourth, so the call keeps this parameter order.
     */
    constructor(
        viewModel: AssistantStateViewModel,
        firstAction: Rf.a_2,
        secondAction: Rf.a_2,
        onChange: Function1<*, *>,
        thirdAction: Rf.a_2,
        fourthAction: Rf.a_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(viewModel, firstAction, secondAction, thirdAction, onChange, fourthAction, changedFlags, defaultFlags, 3)

    constructor(
        modifier: p_2,
        items: List<*>,
        onItemChange: Function2<*, *, *>,
        onChange: Function1<*, *>,
        otherItems: List<*>,
        onOtherChange: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(modifier, items, otherItems, onItemChange, onChange, onOtherChange, changedFlags, defaultFlags, 0)

    /**
     * Each branch ORs 1 into changedFlags before passing it on: 6 becomes 7, while 1 or 7 stay
     * unchanged.
     */
    fun RenderContent(composer: m_2, flags: Int) {
        // A slot holding the wrong type for its branch fails here with a ClassCastException.
        when (kind) {
            0 -> b5.c_2.y(
                first as p_2,
                second as List<*>,
                fourth as Function2<*, *, *>,
                fifth as Function1<*, *>,
                third as List<*>,
                sixth as Function1<*, *>,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )

            1 -> d5.x_2.h(
                first as p_2,
                second,
                third as fa.a_2,
                fourth as s0.l_2,
                fifth as Function1<*, *>,
                sixth as String,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )

            2 -> BookingLauncher.CenterRegisterContent(
                first as String,
                second as CenterRegisterInfo,
                third as String,
                fourth as Rf.a_2,
                fifth as Rf.a_2,
                sixth as PersonalDataActions,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )

            3 -> ComposerUpdater.AssistantContent(
                first as AssistantStateViewModel,
                second as Rf.a_2,
                third as Rf.a_2,
                fifth as Function1<*, *>,
                fourth as Rf.a_2,
                sixth as Rf.a_2,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )

            4 -> zf.e_2.C(
                first as p_2,
                second as String,
                third as String,
                fourth as String,
                fifth as String,
                sixth as TimeZoneData,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )

            5 -> BookingLauncher.ActionContent(
                first as Zd.l_2,
                second as Rf.a_2,
                third as Rf.f_2,
                fourth as Rf.a_2,
                fifth as Rf.a_2,
                sixth as Rf.a_2,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )

            else -> com.bumptech.glide.c_2.v(
                first as Rf.a_2,
                fourth as Function2<*, *, *>,
                second as String,
                third as ExerciseState,
                sixth as WorkoutMapper,
                fifth as Function1<*, *>,
                composer,
                N.s_2.n(changedFlags or 1), defaultFlags,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        RenderContent(p1 as m_2, (p2 as Number).toInt())
        return Unit
    }
}
