package poll.ui

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The first load of the home: the center's customisation, then the prompts in their order. */
class WorkoutListItem(val viewModel: PollExperienceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsRepository.customAppRepository.fetchCustomApp()
        viewModel.checkFacialRecognitionPrompt()
    }
}

/** The settings changed on the server: they are fetched again, then the prompts go on. */
class ExerciseBankState(val viewModel: PollExperienceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settingsRepository
        val result = settings.fetchSettings()
        if (result is ApiResult.Success) {
            settings.saveSettings(result.data)
            val flag = settings.settingsUpdateStorage
            flag.sharedPreferences.edit().putBoolean(flag.flagKey, false).apply()
            viewModel.checkPendingPrompts()
        } else {
            // The flag stays set, so the settings are fetched again the next time the prompts run.
            viewModel.mutableUiState.value = PollExperienceUiState(homeTabCustomization = viewModel.homeTabCustomization)
        }
    }
}

/** Fetches the pending polls: the first one shows, or the prompts and the home when there are none. */
class LoadPollsContinuation(val viewModel: PollExperienceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val polls = viewModel.pollsRepository.getPolls()
        viewModel.pollList.clear()
        viewModel.pollList.addAll(polls)
        if (viewModel.pollList.isEmpty()) viewModel.startPrompts() else viewModel.emitPollState()
    }
}
