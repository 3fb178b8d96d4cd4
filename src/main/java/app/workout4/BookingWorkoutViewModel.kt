/*
 * Keeps a read-only snapshot of one workout, tied to a schedule id and a workout id, in shared
 * preferences, and edits that workout remotely. fetchWorkoutData reads the stored JSON list and
 * drops entries older than 43800 minutes and any entry for the same pair. It then appends a fresh
 * entry and writes the list back. onIndexChanged clears item ids and sends the items through
 * updateWorkout on the IO dispatcher, reporting loading, success or error through screenState. The
 * other overrides either remove the stored entry or write an integer origin under originKey.
 */
package app.workout4

import androidx.lifecycle.viewModelScope
import app.common.getIsoTimestamp
import app.common.hasMinutesElapsed
import app.session2.SettingsRepository
import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.ArrayBookingWorkoutDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.BookingWorkoutUi
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import workout.BaseWorkoutViewModel
import workout.ExerciseBankUiState

internal class BookingWorkoutViewModel(
    private val idSchedule: Int,
    private val idWorkout: String,
    settingsRepository: SettingsRepository,
    workoutRepository: WorkoutRepository,
    manager: SessionToken,
    private val bookingWorkoutSaveableManager: InfoUserDataRepository,
    machinesRepository: AnalyticsTracker
) : BaseWorkoutViewModel(idWorkout, settingsRepository, workoutRepository, manager, machinesRepository) {

    /**
     * Data loading starts as soon as the view model is constructed, in viewModelScope.
     */
    init {
        viewModelScope.launch {
            loadWorkoutData()
        }
    }

    /**
     * The base errors are cleared before the snapshot is fetched and stored again, both in one
     * coroutine.
     */
    override fun clearErrors() {
        viewModelScope.launch {
            super.clearErrors()
            fetchWorkoutData()
        }
    }

    /**
     * The snapshot is marked not editable and built from the current workoutItems together with
     * the company, member and token from uiState.
     */
    override suspend fun fetchWorkoutData() {
        val accessToWorkout = AccessToWorkout(
            idShedudle = idSchedule,
            idWorkout = idWorkout
        )
        val workoutUiData = WorkoutUiData(
            companyId = uiState.companyId,
            memberId = uiState.memberId,
            token = uiState.token,
            isEditable = false,
            workoutItems = ArrayList(workoutItems)
        )
        val newData = BookingWorkoutUi(
            accessToWorkout = accessToWorkout,
            workout = workoutUiData
        )

        // Starts empty, so with no stored value the saved list holds only the new entry.
        var scheduleWorkoutList = ArrayList<BookingWorkoutDto>()
        val preferences = bookingWorkoutSaveableManager.integrationPreferences
        val sharedPreferences = preferences.sharedPreferences
        // A missing key skips pruning, and a stored value that parses to null fails the non-null
        // assertion.
        sharedPreferences.getString(preferences.integrationKey, null)?.let { json ->
            val workoutSaveItemDTO = Gson().fromJson(json, ArrayBookingWorkoutDto::class.java)!!
            // Keep only entries still inside the 43800-minute window
            val activeWorkouts = workoutSaveItemDTO.filter { saved ->
                val dateFirstAccess = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .parse(saved.dateFirstAccess)
                // Both dates are parsed by formatters in the default zone, so any zone offset is
                // the same for both and their difference is unaffected. The 43800-minute limit is
                // 730 hours.
                val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    .parse(getIsoTimestamp(TimeZone.getTimeZone("UTC")))!!
                // An entry is kept only while hasMinutesElapsed reports false. For example, an
                // entry first accessed 31 days (44640 minutes) ago would be dropped.
                dateFirstAccess != null && !hasMinutesElapsed(now, dateFirstAccess, 43800)
            }
            // Drop the stored entry for the same workout and schedule
            val otherWorkouts = activeWorkouts.filterNot { saved ->
                saved.accessToWorkout.idWorkout == newData.accessToWorkout.idWorkout &&
                    saved.accessToWorkout.idShedudle == newData.accessToWorkout.idShedudle
            }
            // Removing the matching pair before the append keeps at most one entry per schedule
            // and workout. That entry's first-access time is reset to now on every fetch.
            scheduleWorkoutList = ArrayList(otherWorkouts)
        }

        // UTC is set so the literal 'Z' written into the timestamp matches the zone actually used.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        scheduleWorkoutList.add(
            BookingWorkoutDto(
                simpleDateFormat.format(Date()),
                newData.accessToWorkout,
                newData.workout.toWorkoutData()
            )
        )
        // The whole list replaces the previous value under integrationKey, and apply writes it
        // without blocking.
        sharedPreferences.edit()
            .putString(preferences.integrationKey, Gson().toJson(scheduleWorkoutList))
            .apply()
        updateScreenState()
    }

    /**
     * After a successful save, the stored entry for this schedule and workout is removed.
     */
    override fun onSaveComplete() {
        bookingWorkoutSaveableManager.removeKeyFromIntegration(idSchedule, idWorkout)
    }

    override fun onFinish() {
        val mobileOrigin = WorkoutMobileOrigin.FROM_BOOKING
        val preferences = bookingWorkoutSaveableManager.integrationPreferences
        // The origin is stored as its integer id before the coroutine that sends it is launched.
        preferences.sharedPreferences.edit().putInt(preferences.originKey, mobileOrigin.intValue).apply()
        viewModelScope.launch { sendWorkoutOrigin(mobileOrigin) }
    }

    override fun onRefresh() {
        bookingWorkoutSaveableManager.removeKeyFromIntegration(idSchedule, idWorkout)
    }

    /**
     * A loading state is posted first. The work runs on IO, and the result chooses between the
     * edit-success state and the error state.
     */
    override fun onIndexChanged(exerciseIndex: Int?) {
        viewModelScope.launch {
            screenState.k(ExerciseBankUiState(isLoading = true))
            val updateResult = withContext(Dispatchers.IO) {

                // Clear the stored ids on every item before sending them
                val updatedWorkoutItems = workoutItems.map { workout ->
                    when (workout) {
                        is WorkoutExerciseItem -> {
                            // Clears the item's own id, its superserie link and the exercise link
                            // on each of its sets.
                            workout.id = null
                            workout.idWorkoutSuperSerie = null
                            workout.series.forEach { set -> set.idWorkoutExercise = null }
                        }

                        is WorkoutSuperSerieItem -> {
                            // For a superserie, its id and the ids and links of each inner
                            // exercise and set are cleared.
                            workout.id = null
                            workout.exercises.forEach { exercise ->
                                exercise.id = null
                                exercise.idWorkoutSuperSerie = null
                                exercise.series.forEach { it.idWorkoutExercise = null }
                            }
                        }

                        is WorkoutBlockItem -> {
                            workout.id = null
                        }

                        else -> {
                        }
                    }
                    // The same instance is returned, so the mapped list holds the items changed in
                    // place.
                    workout
                }

                // Assigned before the request so the cleared items are what updateWorkout sends.
                workoutItems = updatedWorkoutItems
                workoutRepository.updateWorkout(
                    companyId = uiState.companyId,
                    email = uiState.memberId,
                    sharedToken = uiState.token,
                    numExercise = exerciseIndex,
                    idWorkout = idWorkout,
                    idSchedule = idSchedule,
                    workoutItems = workoutItems
                )
            }
            if (updateResult is ApiResult.Success) {
                screenState.k(ExerciseBankUiState(isLoading = false, editExercise = true))
            } else {
                screenState.k(ExerciseBankUiState(errorExercise = true))
            }
        }
    }

    /**
     * A null origin yields -1, the same value reloadData writes under originKey.
     */
    private val WorkoutMobileOrigin?.intValue: Int get() = this?.id ?: -1

    override fun reloadData() {
        val preferences = bookingWorkoutSaveableManager.integrationPreferences
        preferences.sharedPreferences.edit().putInt(preferences.originKey, -1).apply()
    }

    override fun refreshWorkout() {
        // Loads the workout detail from the API in a new viewModelScope coroutine.
        viewModelScope.launch { loadWorkoutDetailDataFromApi() }
    }
}
