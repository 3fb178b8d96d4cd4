package obsalin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.continuation.ObsaLinRemoteSource
import app.session2.SettingsRepository
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import kotlinx.coroutines.launch

/**
 * The self-training templates grouped by objective ([workouts], also kept as [selectedModel]) and a
 * routine ([workoutResult]), as the service gives them; null when a load failed.
 */
class ObsaLinDetailViewModel(
    val settingsManager: SettingsRepository,
    val authRepository: ObsaLinRemoteSource,
) : ViewModel() {
    var selectedModel: ObsaLinModel? = null
    val workouts = MutableLiveData<ObsaLinModel?>()
    val workoutResult = MutableLiveData<Any?>()
    /** Why the templates could not be loaded. */
    val errorMessage = MutableLiveData<String>()

    fun loadTemplates() {
        viewModelScope.launch { loadObsaLinCoroutine(this@ObsaLinDetailViewModel) }
    }

    /** Loads the routine of header [id], with its sessions. */
    fun loadWorkout(id: Int) {
        viewModelScope.launch { observeResultCoroutine(this@ObsaLinDetailViewModel, id) }
    }
}
