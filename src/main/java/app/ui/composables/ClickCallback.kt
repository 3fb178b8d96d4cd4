/*
 * Adapts one callback to many argument shapes, with kind choosing how the incoming value is cast,
 * converted or wrapped before the callback sees it and what invoke returns. Most kinds wrap the
 * value in a state object or pass it straight on, then return Unit. Kinds 6 and 7 work with the
 * shared Registry under its lock, and kinds 0 and 1 rewrite the lower half of a packed offset.
 * Kinds without their own branch treat the argument as a Throwable to be copied. Text kinds go
 * through the invoke(String) overload and diet kinds through onDietSelected.
 */
package app.ui.composables

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import app.geometry.PackedOffset
import app.ui.state.BookingActionAltState
import app.ui.state.BookingActionState
import app.ui.state.DietViewState
import app.ui.state.ItemDeletedState
import app.ui.state.ItemSelectedState
import app.ui.state.RedeemViewState
import app.ui.state.ScheduleDataState
import app.snapshot.Handle
import app.snapshot.Registry
import app.snapshot.Request
import app.snapshot.Result
import app.support.Checks
import kotlin.jvm.internal.Lambda

/**
 * kind must match a branch in invoke, and an argument of the wrong type for that kind fails its
 * cast before the callback runs.
 */
class ClickCallback(val kind: Int, val callback: (Any?) -> Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            6 -> {
                val request = p1 as Request
                // The post-increment under Registry.lock gives each Handle a distinct id: a
                // counter at 4 yields id 4 and leaves 5.
                val id = synchronized(Registry.lock) { Registry.counter++ }
                Handle(id, request, callback)
            }
            7 -> {
                val request = p1 as Request
                val result = callback.invoke(request) as Result
                // Holding the same lock as kind 6 keeps this read-modify-write of Registry.current
                // from interleaving with other holders of the lock, while the callback itself runs
                // outside it.
                synchronized(Registry.lock) {
                    Registry.current = Registry.current + result.id
                }
                result

            }
            9 -> {
                val view = p1 as View
                // Reads the ViewBinding stored on the view under this tag key; if no tag is set,
                // the cast fails.
                val binding = view.getTag(2131362037) as ViewBinding
                callback.invoke(binding)
                Unit
            }
            10 -> {
                val view = p1 as View
                val binding = view.getTag(2131362037) as ViewBinding
                callback.invoke(binding)
                Unit
            }

            2 -> {
                val value = (p1 as Number).toLong()
                // kind is always 2 inside this branch, so the long reaches the callback unchanged.
                when (kind) {
                    2 -> callback.invoke(value)
                    else -> callback.invoke(value / 1000000L)
                }
            }
            5 -> {
                val value = (p1 as Number).toLong()
                // kind is 5 here, so the else branch applies, and Long division truncates toward
                // zero: 2,500,000 becomes 2.
                when (kind) {
                    2 -> callback.invoke(value)
                    else -> callback.invoke(value / 1000000L)
                }
            }
            // Returns a new PackedOffset rather than the callback's result, since the callback
            // only sees the lower 32 bits as an Int.
            0 -> {
                val offset = p1 as PackedOffset
                PackedOffset(transformY(offset.packedValue))
            }
            1 -> {
                val offset = p1 as PackedOffset
                PackedOffset(transformY(offset.packedValue))
            }
            3 -> {
                Checks.verify(p1)
                throw NullPointerException()
            }
            // Kinds 11, 14, 21, 22 and 25 share the String overload, which decides per kind
            // whether to trim, wrap or pass the text.
            11 -> {
                invoke(p1 as String)
                Unit
            }
            22 -> {
                invoke(p1 as String)
                Unit
            }
            21 -> {
                invoke(p1 as String)
                Unit
            }
            26 -> {
                val exercise = p1 as ExerciseBankItem

                // The callback receives a list, so one exercise is sent as a single-element list.
                callback.invoke(listOf(exercise))
                Unit
            }
            28 -> {
                // The later cast to the SelfAssignedRoutine subtype throws ClassCastException for
                // any other list-item subtype.
                val item = p1 as SelfAssignedListItem

                callback.invoke((item as SelfAssignedRoutine).id)
                Unit
            }
            15 -> {
                val item = p1 as DiaryActivityDataItem
                // Only three groups of action ids reach the callback. Any other action leaves the
                // callback uncalled, and invoke returns Unit.
                when (item.action) {
                    // INDUCTION_TASK and SERVICE items both carry SERVICE as the action id, with
                    // no url, staff, date or room.
                    DiaryActivityActions.INDUCTION_TASK.id, DiaryActivityActions.SERVICE.id -> {
                        callback.invoke(
                            BookingActionState(
                                BookingAction(
                                    item.idV2,
                                    item.idActionV2,
                                    fullName = item.name,
                                    bookingAction = BookingActionType.CANCEL_APPOINTMENT,
                                    urlImage = item.urlImage,
                                    duration = item.duration,
                                    action = DiaryActivityActions.SERVICE.id
                                )
                            )
                        )

                        return Unit
                    }

                    // Web activities also copy url, staff as instructor, date as startDateString
                    // and room, still marked CANCEL_APPOINTMENT.
                    DiaryActivityActions.ACTIVITY_TO_WEB.id -> {
                        callback.invoke(
                            BookingActionState(
                                BookingAction(
                                    item.idV2,
                                    item.idActionV2,
                                    fullName = item.name,
                                    bookingAction = BookingActionType.CANCEL_APPOINTMENT,
                                    urlImage = item.urlImage,
                                    duration = item.duration,
                                    url = item.url,
                                    instructor = item.staff,
                                    startDateString = item.date,
                                    room = item.room,
                                    action = DiaryActivityActions.ACTIVITY_TO_WEB.id
                                )
                            )
                        )
                        return Unit
                    }

                    // Video calls are wrapped in BookingActionAltState instead and are the only
                    // group that copies the description.
                    DiaryActivityActions.VIDEO_CALL_DIARY.id -> {
                        callback.invoke(
                            BookingActionAltState(
                                BookingAction(
                                    item.idV2,
                                    item.idActionV2,
                                    fullName = item.name,
                                    bookingAction = BookingActionType.CANCEL_APPOINTMENT,
                                    description = item.description,
                                    urlImage = item.urlImage,
                                    duration = item.duration,
                                    url = item.url,
                                    instructor = item.staff,
                                    startDateString = item.date,
                                    room = item.room,
                                    action = DiaryActivityActions.VIDEO_CALL_DIARY.id
                                )
                            )
                        )
                        return Unit
                    }

                    else -> Unit
                }
            }
            16 -> {
                val data = p1 as ScheduleData
                callback.invoke(
                    ScheduleDataState(
                        data
                    )
                )

                return Unit
            }
            // Kinds 17, 18 and 19 are handled identically, each wrapping the diet data in a
            // DietViewState.
            19 -> {
                onDietSelected(p1 as DietViewData)
                return Unit
            }
            17 -> {
                onDietSelected(p1 as DietViewData)
                return Unit
            }
            18 -> {
                onDietSelected(p1 as DietViewData)
                return Unit
            }
            25 -> {
                invoke(p1 as String)
                Unit
            }
            14 -> {
                invoke(p1 as String)
                Unit
            }
            20 -> {
                val redeem = p1 as RedeemViewData
                callback.invoke(RedeemViewState(redeem))

                return Unit
            }
            23 -> {
                val poll = p1 as ParamsAnswerPoll

                callback.invoke(poll)
                Unit
            }
            24 -> {
                // Number.toInt on a Long keeps only its low 32 bits, so 4294967297 reaches the
                // callback as 1.
                val value = (p1 as Number).toInt()

                callback.invoke(value)
                Unit
            }
            27 -> {
                val value = (p1 as Number).toInt()

                callback.invoke(value)
                Unit
            }
            12 -> {
                val accounts = p1 as List<*>

                callback.invoke(accounts)
                Unit
            }
            13 -> {
                // The argument must be Unit, and the callback then receives null rather than the
                // argument.
                p1 as Unit
                callback.invoke(null)
                Unit
            }
            else -> {
                // This cast sits outside runCatching, so a non-Throwable argument throws instead
                // of yielding null.
                val error = p1 as Throwable
                // Keeps the copied exception only when it still carries the original message
                runCatching {
                    // An exception from the callback, or a result that is not a Throwable, is
                    // caught and makes the branch return null.
                    val copy = callback.invoke(error) as Throwable
                    // An IllegalStateException("x") keeps a copy whose message is "x" or
                    // "java.lang.IllegalStateException: x" and drops one whose message is "y".
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }
    }

    /**
     * Kind 11 trims surrounding whitespace, and 21 and 22 wrap the text in deleted or selected
     * states. Kind 14, 25 or any other kind passes the text as is.
     */
    fun invoke(s: String) {
        when (kind) {
            11 -> callback.invoke(s.trim())
            14 -> callback.invoke(s)
            21 -> callback.invoke(ItemDeletedState(s))
            22 -> callback.invoke(ItemSelectedState(s))
            else -> callback.invoke(s)
        }
    }

    fun onDietSelected(data: DietViewData) {
        callback.invoke(DietViewState(data))
    }

    // Keeps the upper 32 bits and maps the lower 32 bits through the callback
    fun transformY(packed: Long): Long {
        // For packed (3 shl 32) or 5 and a callback that doubles its argument, d_2.g receives 3
        // and 10. The callback must return a Number or the cast throws.
        return com.bumptech.glide.d_2.g(
            (packed shr 32).toInt(),
            (callback.invoke((packed and 0xFFFFFFFFL).toInt()) as Number).toInt()
        )
    }

}
