package qrscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.compose.OnLifecycleEvent
import app.home2.ResultCallbackDispatcher
import app.ui.composables.ContentLambda
import app.ui.dispatch.DispatchLambda
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin
import qr.viewmodel.CustomAppViewModel
import qr.viewmodel.QrAuthDynamicUiState
import qr.viewmodel.QrDynamicViewModel
import qr.viewmodel.QrTimerViewModel
import qr.viewmodel.QrWithTimeOfLifeUiState
import qrmode.QrMode

/**
 * The access QR screens: the member's QR (the app's timed one, or the dynamic one of the centre's
 * external access provider).
 */
@Composable
fun QrScreen(navController: NavHostController, mode: QrMode, primaryColor: Int, onClose: () -> Any?) {
    NavHost(navController, startDestination = "qr") {
        composable("qr") {
            Scaffold(topBar = { QrTopBar(onClose) }) { padding ->
                if (mode == QrMode.INTERNAL) TimedQr(padding, primaryColor) else DynamicQr(padding, primaryColor)
            }
        }
    }
}

@Composable
private fun QrTopBar(onClose: () -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onClose() }) { Text(stringResource(R.string.qr_close)) }
        Text(stringResource(R.string.qr_title))
    }
}

/** The timed QR: reloaded on each resume, its timer stopped on pause, retried after an error. */
@OptIn(KoinInternalApi::class)
@Composable
private fun TimedQr(padding: androidx.compose.foundation.layout.PaddingValues, primaryColor: Int) {
    val viewModel: QrTimerViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)
    OnLifecycleEvent(ResultCallbackDispatcher(15, viewModel))
    val state = viewModel.uiState.collectAsState()
    val current = state.value as QrWithTimeOfLifeUiState
    when {
        current.loading -> Loading(primaryColor)
        current.showError -> Retry { DispatchLambda(21, viewModel)() }
        else -> ContentLambda(9, state).invoke(padding, null, null)
    }
}

/** The QR of the external access provider, fetched again on each resume. */
@OptIn(KoinInternalApi::class)
@Composable
private fun DynamicQr(padding: androidx.compose.foundation.layout.PaddingValues, primaryColor: Int) {
    val viewModel = koinViewModel<CustomAppViewModel>(scope = getKoin().scopeRegistry.rootScope) as QrDynamicViewModel
    OnLifecycleEvent(ResultCallbackDispatcher(14, viewModel))
    val current = viewModel.uiState.collectAsState().value as QrAuthDynamicUiState
    Column(Modifier.fillMaxSize().padding(padding), Arrangement.Center, Alignment.CenterHorizontally) {
        when {
            current.loading -> Loading(primaryColor)
            current.showError -> Text(stringResource(R.string.qr_error))
            current.qr != null -> Image(current.qr, stringResource(R.string.qr_title), Modifier.size(300.dp))
        }
    }
}

@Composable
private fun Loading(primaryColor: Int) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator(color = Color(primaryColor))
    }
}

@Composable
private fun Retry(onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.qr_error))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.qr_retry)) }
    }
}
