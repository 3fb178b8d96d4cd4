package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import data.exercisebank.ExercisesBankRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import result.Success

/**
 * The centre's exercise bank by objective, fetched from the server (the device keeps the last
 * one), and the exercises the member picks from it: at most [maxItems].
 */
class ExercisesBankViewModel(
    val maxItems: Int,
    @JvmField val exercisesBankRepository: ExercisesBankRepository,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    data class UiState(
        val loading: Boolean = true,
        val bank: ExercisesFilterBank = ExercisesFilterBank(),
        val errorNotData: Boolean = false,
        val selected: List<ExerciseBankItem> = emptyList(),
    )

    private val mutableState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableState

    init {
        viewModelScope.launch {
            // The bank kept on the device shows while the server's is fetched.
            val local = withContext(Dispatchers.IO) { ExercisesBankLoader(this@ExercisesBankViewModel, null).invoke(this, null) as ExercisesFilterBank }
            mutableState.value = mutableState.value.copy(bank = local)
            val result = exercisesBankRepository.fetchExercisesBank(null)
            @Suppress("UNCHECKED_CAST")
            val bank = ((result as? Success<*>)?.data as? Pair<Int, ExercisesFilterBank>)?.second
            mutableState.value = mutableState.value.copy(loading = false, bank = bank ?: local, errorNotData = bank == null)
        }
    }

    /** Picks or drops [exercise]; with [maxItems] picked, a new pick takes the place of the first one. */
    fun toggle(exercise: ExerciseBankItem) {
        val selected = mutableState.value.selected
        mutableState.value = mutableState.value.copy(selected = when {
            exercise in selected -> selected - exercise
            selected.size >= maxItems -> selected.drop(selected.size - maxItems + 1) + exercise
            else -> selected + exercise
        })
    }
}
