/*
 * Sends one callback value to one of several screen actions, chosen by the integer kind fixed at
 * construction. target holds the object that action works on: a view model, activity, fragment,
 * Compose state or holder. The Any? invoke casts its argument according to kind. Lifecycle kinds
 * go to the Lifecycle.Event overload. The other kinds handle a scanned QR code, open a web page,
 * fill a code field, set a navigation argument type, store an int, or hand a picked workout value
 * back to the calling activity and finish it. If kind, target and argument don't match, the casts
 * throw a ClassCastException.
 */
package app.home2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import app.login.listeners.CodeEntryFragment
import app.notifications.sync.ProgressViewModel
import app.notifications.sync.loadNotificationsSuspend
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.template.NavArgumentHolder
import app.web.buildUrl
import com.zalnerix.common.entities.uimodel.services.BookWebDestination
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import com.google.zxing.Result as ResultData2
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CloneLoadExercisesActivity
import com.zalnerix.workout.activities.CloneSeriesActivity
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import kotlinx.coroutines.CoroutineScope
import qr.viewmodel.InductionSurveyCollector
import qr.viewmodel.InductionSurveyLoader
import qr.viewmodel.ParseQrCodeJob
import qr.viewmodel.QrAuthDynamicUiState
import qr.viewmodel.QrDynamicViewModel
import qr.viewmodel.QrReadUiState
import qr.viewmodel.QrReadViewModel
import qr.viewmodel.QrTimerViewModel
import kotlinx.coroutines.launch

/**
 * kind picks the branch in every invoke, and target is cast to a different type for each kind, so
 * whoever builds the dispatcher must pair them correctly.
 */
class ResultCallbackDispatcher(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Unit {
    /**
     * Acts only for kinds 9, 14 and 15. Any other kind passes through the when without doing
     * anything.
     */
    operator fun invoke(callbackParameter: Lifecycle.Event) {
        val event = callbackParameter
        when (kind) {
            // Every ON_RESUME reloads notifications in the view model's own scope, so the list is
            // fetched again each time the screen resumes. Other events are ignored.
            9 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as ProgressViewModel
                    viewModel.viewModelScope.launch {
                        loadNotificationsSuspend(viewModel, true, null, null)
                    }
                }
            }
            14 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    with(target as QrDynamicViewModel) {
                        // The new QrAuthDynamicUiState is published before the collector is
                        // launched, so it is already in place when any collected result replaces
                        // it.
                        mutableUiState.value = QrAuthDynamicUiState(null, true, false, 5)
                        viewModelScope.launch {
                            // Inside launch, this would be the coroutine scope, so this@with is
                            // used to pass the QrDynamicViewModel itself.
                            InductionSurveyCollector(this@with).collect()
                        }
                    }
                }
            }
            // Resume and pause are checked separately. On resume the UI state is updated and the
            // survey load starts. On pause the countdown timer is cancelled and its field is
            // cleared, so the ?. call skips it at the next pause.
            15 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as QrTimerViewModel
                    QrTimerViewModel.updateUiState(viewModel, true, false, 2)
                    viewModel.viewModelScope.launch {
                        InductionSurveyLoader(viewModel).load()
                    }
                }
                if (event == Lifecycle.Event.ON_PAUSE) {
                    val viewModel = target as QrTimerViewModel
                    viewModel.countDownTimer?.cancel()
                    viewModel.countDownTimer = null
                }
            }
        }
    }

    operator fun invoke(callbackParameter: Boolean) {
        when (kind) {
        }
    }

    /**
     * This is the entry point for callers that only have Any?. A kind that matches no listed case
     * falls to else, which treats the argument as FiltersSelected.
     */
    override fun invoke(callbackParameter: Any?) {
        when (kind) {
            // These kinds are lifecycle observers. The argument is cast to Lifecycle.Event and
            // passed to the overload above.
            0, 1, 2, 9, 14, 15, 16, 18, 21, 23, 24, 25 -> invoke(callbackParameter as Lifecycle.Event)
            13 -> {
                val data = callbackParameter as ResultData2
                val text = data.text
                // Null or blank scan text, for example "   ", is dropped without touching state,
                // so only real content starts a parse.
                if (text != null && !text.isBlank()) {
                    val viewModel = target as QrReadViewModel
                    // The state is changed before the parse job is launched, so the screen already
                    // shows it when parsing posts its result.
                    viewModel.mutableUiState.value = QrReadUiState(false, true, false, 5)
                    // ParseQrCodeJob is cast to a suspend CoroutineScope block so that launch runs
                    // it as the coroutine body.
                    viewModel.viewModelScope.launch(block = ParseQrCodeJob(viewModel, text, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            17 -> {
                val destination = callbackParameter as BookWebDestination
                val activity = target as ServicesActivity

                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                // A subscription gets the base URL, its path resource and an idTask query for its
                // id. For id 42 the URL ends in "&idTask=42". A credit pack gets the base URL and
                // its own path resource. Any other destination gives an empty URL, which is still
                // passed on.
                val url =
                    if (destination is BookWebDestination.ShowSubscription) {
                        val token = (activity.sdkAddOnRouter.value as LoginRepository).loginPreferences.getToken()
                        val centerId = (activity.schoolRouter.value as CentersRepository).centerId().toInt()
                        val baseUrl = buildUrl(centerId, activity, token) + activity.getString(2131953689)
                        "$baseUrl&idTask=${destination.id}"
                    } else if (destination is BookWebDestination.ShowCreditsPack) {
                        val token = (activity.sdkAddOnRouter.value as LoginRepository).loginPreferences.getToken()
                        buildUrl((activity.schoolRouter.value as CentersRepository).centerId().toInt(), activity, token) +
                            activity.getString(2131953688)
                    } else {
                        ""
                    }
                // The URL and the app's primary colour are sent as extras under URL_CUSTOM and
                // CUSTOM_COLOR. The web view screen must read them under those same names.
                bundle.putString("URL_CUSTOM", url)
                bundle.putInt("CUSTOM_COLOR", (activity.viewModel.value as SettingsRepository).appStyle.primaryColor)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            6 -> {
                val codeSelected = callbackParameter as String
                (target as CodeEntryFragment).run {
                    // The code is set in the field before setupContinueButton is called, so the
                    // button setup runs against the chosen code.
                    binding.codeEditText.setText(codeSelected)
                    setupContinueButton()
                }
            }
            26 -> {
                val list = callbackParameter as List<*>
                val result = Intent()
                @Suppress("UNCHECKED_CAST")
                val exercises = list as List<WorkoutExerciseItem>
                // putParcelableArrayListExtra needs an ArrayList, so the items are copied into a
                // new one.
                val items = ArrayList<WorkoutExerciseItem>()
                items.addAll(exercises)
                result.putParcelableArrayListExtra("ADD_EXERCISES_KEY", items)
                with(target as AddOrReplaceWorkoutExercisesActivity) {
                    // The result is set before finish so that the caller gets RESULT_OK and the
                    // list when this activity closes.
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
            8 -> {
                val builder = callbackParameter as NavArgumentBuilder
                // Copies the holder's value into the type of the navigation argument that is being
                // built.
                builder.type = (target as NavArgumentHolder).value
            }
            // Stores the number as an Int in the Compose state. A Float such as 2.7 is cut down to
            // 2.
            12 -> {
                (target as MutableIntState).intValue = (callbackParameter as Number).toInt()
            }
            27 -> {
                // A null item is still returned with RESULT_OK, and the extra then holds null.
                val item = callbackParameter as WorkoutExerciseItem?
                val result = Intent()
                result.putExtra("EXERCISE_RESULT", item)
                with(target as CloneLoadExercisesActivity) {
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
            28 -> {
                val series = callbackParameter as WorkoutSeries?
                val activity = target as CloneSeriesActivity
                // A series is returned with RESULT_OK only if it is non-null and differs, by
                // equals, from the one passed in under EXERCISE_SELECTED_KEY. Picking the same
                // series, or none, cancels. With no extras, selected is null, so any non-null
                // series counts as a new pick.
                if (series != null) {
                    val selected =
                        activity.intent.extras?.let {
                            BundleCompat.getParcelable(it, "EXERCISE_SELECTED_KEY", WorkoutSeries::class.java)
                        }
                    if (series != selected) {
                        val result = Intent()
                        result.putExtra("EXERCISE_SELECTED_KEY", series)
                        activity.setResult(Activity.RESULT_OK, result)
                        activity.finish()
                    } else {
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
            else -> {
                // Every kind not matched above ends up here, so for those kinds the argument must
                // be a FiltersSelected.
                val filtersSelected = callbackParameter as FiltersSelected
                val result = Intent()
                result.putExtra("FILTER_SELECTED", filtersSelected)
                with(target as FilterByWorkoutsActivity) {
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        }
    }
}
