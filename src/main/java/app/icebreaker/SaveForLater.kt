package app.icebreaker

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import kotlinx.coroutines.launch

/** The member leaves the icebreaker's preferences for later: the server is told, and [onResult] hears whether it was. */
fun ConfigLaterViewModel.saveForLater(onResult: (Boolean) -> Unit) {
    configLaterState.value = ConfigLaterEvent(true, false, false, 6)
    viewModelScope.launch {
        val sent = icebreakerRepository.sendIcebreaker() is ApiResult.Success
        configLaterState.value = ConfigLaterEvent(false, sent, !sent, 0)
        onResult(sent)
    }
}
