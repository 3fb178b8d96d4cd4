package obsalin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.continuation.ObsaLinRemoteSource
import app.session2.SettingsRepository
import kotlinx.coroutines.launch

/** Assigns the member a self-training routine; [status] tells whether the service took it. */
class ObsaLinViewModel(
    val settingsManager: SettingsRepository,
    val authRepository: ObsaLinRemoteSource,
) : ViewModel() {
    val status = MutableLiveData<Boolean>()
    val isLoggedIn = MutableLiveData<Boolean>()
    val error = MutableLiveData<Int>()
    lateinit var sessionManager: auth.AuthSessionManager

    /** Publishes the code of a session check that ended in neither known state. */
    fun showError(code: Int) {
        error.value = code
    }

    /** Assigns the routine under membership [memberShipId]. */
    fun assignRoutine(memberShipId: Int) {
        viewModelScope.launch { loadWorkoutsCoroutine(this@ObsaLinViewModel, memberShipId) }
    }
}
