package app.settings

import app.common.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the member's personal data: the form gets it through loadEvent, or a message through errorEvent. */
suspend fun loadPersonalData(viewModel: RegionalConfigurationViewModel) {
    when (val result = withContext(Dispatchers.IO) { viewModel.personalDataRepository.fetchPersonalData() }) {
        is ApiResult.Success -> viewModel.loadEvent.value = result.data
        is ApiResult.Failure -> viewModel.errorEvent.value =
            viewModel.context.getString(com.zalnerix.settings.R.string.personal_data_not_loaded)
    }
}
