package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session2.SettingsRepository

/**
 * The state that a routine's screens (its sessions, a session's exercises, an exercise) share in
 * their activity: the centre's colours, and whether an edit of the routine was taken ([editable])
 * or refused because the routine is over ([notEditable]).
 */
class ObsaLinExerciseViewModel(val settingsManager: SettingsRepository) : ViewModel() {
    val editable = MutableLiveData<Boolean>()
    val notEditable = MutableLiveData<Boolean>()
}
