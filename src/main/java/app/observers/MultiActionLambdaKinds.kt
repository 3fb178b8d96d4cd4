/*
 * Kinds of MultiActionLambda whose targets are screens and view models of parts not yet in the build,
 * moved here word for word from MultiActionLambda.kt; each goes back there when its classes compile.
 */

import androidx.lifecycle.viewModelScope
import app.workout.WorkoutLambdas
import callbacks.CallbackHolder
import cardio.CardioLogChartDataViewModel
import cardio.CardioLogChartState
import cardio.ChartDataCoroutine
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceActivityDetailFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.LazyListSnapperLayoutItemInfo
import exercise.AddOrReplaceExerciseViewModel
import exercise.ExerciseRequestCoroutine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import app.common.ExerciseObjectiveTypes
import org.koin.core.parameter.ParametersHolder
import workout.ActiveTimerManager
import workout.ActiveWorkoutManager
import workout.ExerciseBankCoroutine
import workout.ExerciseBankState
import workout.TimerCoroutine
import workout.WorkoutCoroutine

        /**
         * Builds an edit to an activity series stamped with the current time in UTC; Locale.ROOT
         * keeps the digits and separators fixed whatever the device's language, so the text always
         * has the same form.
         */
        4 -> {
            val timeZone = TimeZone.getTimeZone("UTC")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
            dateFormat.timeZone = timeZone
            val formatted = dateFormat.format(Calendar.getInstance().time)
            val fragment = target as AddOrReplaceActivityDetailFragment
            // Type 1 takes distance and duration from the exercise; otherwise duration comes from the sport
            val distance = if (fragment.activityViewModel.activityType == 1) {
                // A missing exercise gives a distance of 0 rather than failing.
                fragment.activityViewModel.activityExercise.exercise?.distance ?: 0
            } else {
                0
            }
            val duration = if (fragment.activityViewModel.activityType == 1) {
                fragment.activityViewModel.activityExercise.exercise?.timeDuration ?: 0
            } else {
                fragment.activityViewModel.sport.durationSeconds
            }
            EditSerie(formatted, distance, duration, 1, 100L)
        }
        5 -> {
            val f = target as AddOrReplaceExerciseFragment
            // Hands the fragment's args to the injector as the holder's only parameter, at index
            // 0.
            ParametersHolder(arrayOf<Any?>(f.args).toMutableList())
        }
        // The formatter is set to UTC, so the time matches the literal 'Z' it ends in.
        6 -> {
            val formatted = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Calendar.getInstance().time)
            val fragment = target as AddOrReplaceSportDetailFragment
            // Unlike kind 4, an activity type other than 1 gives a duration of 0 here, not the
            // sport's duration, so only type 1 carries real values.
            val distance = if (fragment.activityViewModel.activityType == 1) {
                fragment.activityViewModel.activityExercise.exercise?.distance ?: 0
            } else {
                0
            }
            val duration = if (fragment.activityViewModel.activityType == 1) {
                fragment.activityViewModel.activityExercise.exercise?.timeDuration ?: 0
            } else {
                0
            }
            EditSerie(formatted, distance, duration, 0, 0L)
        }
        9 -> {
            val vm = target as AddOrReplaceExerciseViewModel
            // The request runs in the view model's scope, so clearing the view model cancels it;
            // the branch itself yields Unit at once.
            vm.viewModelScope.launch(block = ExerciseRequestCoroutine(vm))
            Unit
        }
        15 -> {
            val vm = target as CardioLogChartDataViewModel
            vm.uiState.k(CardioLogChartState(true))
            vm.viewModelScope.launch(block = ChartDataCoroutine(vm))
            Unit
        }
        17 -> {
            val vm = target as ExerciseBankState
            vm.viewModelScope.launch(block = ExerciseBankCoroutine(vm))
            Unit
        }
        20 -> {
            val vm = target as ActiveTimerManager
            // The flag is reset before the timer coroutine is launched, so the coroutine starts
            // with it false.
            vm.isRunning.set(false)
            vm.viewModelScope.launch(block = TimerCoroutine(vm))
            Unit
        }
        22 -> {
            val vm = target as ActiveWorkoutManager
            vm.viewModelScope.launch(block = WorkoutCoroutine(vm))
            Unit
        }
        25 -> {
            (target as Ke.p_2).c
        }
        26 -> {
            // The builder is closed and the throwable rethrown when any step fails; on success the
            // result of its last call is returned.
            val bytes = target as ByteArray
            val builder = ef.c_2()
            try {
                p6.V_2.u1(builder, bytes)
                builder.i()
            } catch (e: Throwable) {
                builder.close()
                throw e
            }
        }
        14 -> {
            (target as CallbackHolder).callback.invoke()
            Unit
        }
        23 -> {
            // Last visible item whose offset has reached its snap offset
            val layoutInfo = target as LazyListSnapperLayoutInfo
            // Walks the visible items in layout order and keeps the last one at or before its snap
            // offset. With offsets of -40, 0 and 120 and a snap offset of 0, the item at 0 is
            // chosen; if every item lies past its snap offset, the result is null.
            layoutInfo.lazyListState.layoutInfo.visibleItemsInfo.asSequence()
                .map(::LazyListSnapperLayoutItemInfo)
                .lastOrNull { it.offset <= layoutInfo.snapOffsetForItem(layoutInfo, it) }
        }
        16 -> {
            // Falls back to 5 when no objective type is given
            val objType = target as ExerciseObjectiveTypes?
            val type = objType?.type ?: 5
            // Whichever type is chosen is the only parameter the holder passes on.
            ParametersHolder(arrayOf<Any?>(type).toMutableList())
        }
        28 -> {
            val serializer = target as PolymorphicSerializer<*>
            // The open polymorphic descriptor is wrapped with the serializer's base class, so the
            // descriptors of two different base classes stay distinct although they share one
            // serial name.
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                builder = WorkoutLambdas(24, serializer)
            ).withContext(serializer.baseClass)
        }
        else -> {
            // Any kind not listed above lands here, which hashes the descriptor together with the
            // descriptors of its type parameters.
            val descriptor = target as SerialDescriptorImpl
            descriptor.hashCodeImpl(descriptor.typeParametersDescriptors)
        }
