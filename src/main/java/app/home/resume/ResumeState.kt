package app.home.resume

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** What the training plan card shows. */
abstract class ResumeState

/** The view model that fetches the member's training plan: routine first, then workout, then program. */
typealias ResumeOwner = DataStore

/** Fetches the training plan again, from the routine on; the card loads meanwhile. */
fun DataStore.refreshData() {
    mutableState.value = LoadingResumeState.instance
    viewModelScope.launch { WorkoutResumeHandler(this@refreshData).handle() }
}
