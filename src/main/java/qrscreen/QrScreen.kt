/*
 * Hosts the access QR flow in a three-route navigation graph that starts at "qr". The start route
 * shows either the app's timed QR or the provider's dynamic QR, chosen by mode, under a bar whose
 * scan button goes to "read". "read" decodes camera frames with zxing and, once its view model
 * flags a recognised QR, stores the QR data on its back stack entry and navigates to "auth".
 * "auth" reads that data back, builds its view model with it and shows how the door request went.
 * Each screen takes its view model from Koin's root scope and draws loading, error or content from
 * that model's UI state.
 */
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.R
import app.compose.OnLifecycleEvent
import app.home2.ResultCallbackDispatcher
import app.ui.composables.ContentLambda
import app.ui.dispatch.DispatchLambda
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalnerix.qr.ui.QrActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.java.KoinJavaComponent.getKoin
import qr.viewmodel.CustomAppAuthViewModel
import qr.viewmodel.CustomAppViewModel
import qr.viewmodel.QrAuthViewModel
import qr.viewmodel.QrAuthDynamicUiState
import qr.viewmodel.QrDynamicViewModel
import qr.viewmodel.QrReadUiState
import qr.viewmodel.QrReadViewModel
import qr.viewmodel.QrUiState
import qr.viewmodel.ResetQrReadStateJob
import qr.viewmodel.QrTimerViewModel
import qr.viewmodel.QrWithTimeOfLifeUiState
import qrmode.QrMode

/**
 * The access QR screens: the member's QR (the app's timed one, or the dynamic one of the centre's
 * external access provider), and the reading of a door's QR with the camera, which asks the server to open it.
 */
@Composable
fun QrScreen(navController: NavHostController, mode: QrMode, primaryColor: Int, onClose: () -> Any?) {
    // mode is read when the "qr" route composes, so both kinds of QR share one route and one place
    // on the back stack.
    NavHost(navController, startDestination = "qr") {
        composable("qr") {
            Scaffold(topBar = { QrTopBar(onClose) { navController.navigate("read") } }) { padding ->
                if (mode == QrMode.INTERNAL) TimedQr(padding, primaryColor) else DynamicQr(padding, primaryColor)
            }
        }
        composable("read") { ReadQr(navController, primaryColor) }
        // Reached only from ReadQr after a recognised QR; AuthQr draws nothing when the data it
        // expects is absent.
        composable("auth") { AuthQr(navController, primaryColor) }
    }
}

@Composable
private fun QrTopBar(onClose: () -> Any?, onScan: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onClose() }) { Text(stringResource(R.string.qr_close)) }
        Text(stringResource(R.string.qr_title))
        TextButton(onClick = onScan) { Text(stringResource(R.string.qr_scan)) }
    }
}

/** Reads a QR with the camera; a QR the app knows goes on to the request it names. */
@OptIn(KoinInternalApi::class)
@Composable
private fun ReadQr(navController: NavHostController, primaryColor: Int) {
    val viewModel: QrReadViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)
    val current = viewModel.uiState.collectAsState().value as QrReadUiState
    // Runs on entry and again whenever the flag changes, and does its work only while the flag is
    // true.
    LaunchedEffect(current.onNavToQrActionScreen) {
        if (current.onNavToQrActionScreen) {
            // Written before navigate, because afterwards the current entry would be the auth one,
            // while AuthQr looks for the data on the entry below itself.
            navController.currentBackStackEntry?.savedStateHandle?.set("qrData", viewModel.qrData)
            navController.navigate("auth")
            // Launched in the view model's scope rather than the effect's, so the job is not
            // cancelled when navigation removes this screen.
            viewModel.viewModelScope.launch(block = ResetQrReadStateJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    when {
        current.loading -> Loading(primaryColor)
        // Retry launches the same job that runs after navigating, also in the view model's scope.
        current.showError -> Retry { viewModel.viewModelScope.launch(block = ResetQrReadStateJob(viewModel, null) as suspend CoroutineScope.() -> Unit) }
        else -> ScanTab(ResultCallbackDispatcher(13, viewModel))
    }
}

/**
 * Decodes the camera's preview frames (NV21, whose first plane is the luminance) with zxing until one
 * holds a QR, and hands its result on.
 */
@Composable
private fun ScanTab(onScan: (Result) -> Unit) {
    // The cast requires the screen to be hosted by QrActivity, whose camera field holds the opened
    // camera while this tab shows.
    val activity = LocalContext.current as QrActivity
    // The effect below is keyed only on the activity, so it reads this holder rather than onScan
    // itself and still calls the newest callback after recompositions.
    val latest by rememberUpdatedState(onScan)
    DisposableEffect(activity) {
        // With no camera id, Camera.open() picks the first back-facing camera.
        @Suppress("DEPRECATION") val camera = android.hardware.Camera.open()
        activity.camera = camera
        camera.setPreviewCallback { frame, _ ->
            val size = camera.parameters.previewSize
            val source = PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false)
            try {
                val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
                // Clearing the callback before handing the result on stops decoding of later
                // frames, so one opening of the camera gives one result.
                camera.setPreviewCallback(null)
                latest(result)
            } catch (e: ReaderException) {
                // No QR in this frame: the next one is read.
            }
        }
        camera.startPreview()
        // The callback is removed and the preview stopped before release, and the activity's
        // reference is cleared so it no longer holds the released camera.
        onDispose {
            camera.setPreviewCallback(null)
            camera.stopPreview()
            camera.release()
            activity.camera = null
        }
    }
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.qr_scan_hint))
    }
}

/** The request of a read access-control QR: the server opens the door it names. */
@OptIn(KoinInternalApi::class)
@Composable
private fun AuthQr(navController: NavHostController, primaryColor: Int) {
    // The QR data comes from the entry below this one, where ReadQr stored it; without it the
    // function returns and the route stays blank.
    val qrData = navController.previousBackStackEntry?.savedStateHandle?.get<qr.viewmodel.QrData>("qrData") ?: return
    val viewModel = koinViewModel<CustomAppAuthViewModel>(
        scope = getKoin().scopeRegistry.rootScope,
        parameters = { DispatchLambda(20, qrData)() as ParametersHolder },
    ) as QrAuthViewModel
    val current = viewModel.uiState.collectAsState().value as QrUiState
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        // The first true case wins; when none is true, only the close button shows.
        when {
            current.loading -> CircularProgressIndicator(color = Color(primaryColor))
            current.successRequest -> Text(stringResource(R.string.qr_door_opened))
            current.showError -> Text(stringResource(R.string.qr_door_error))
        }
        // Pops back to the "qr" entry and keeps it, so both the auth and the read screens leave
        // the stack.
        TextButton(onClick = { navController.popBackStack("qr", false) }) { Text(stringResource(R.string.qr_close)) }
    }
}

/** The timed QR: reloaded on each resume, its timer stopped on pause, retried after an error. */
@OptIn(KoinInternalApi::class)
@Composable
private fun TimedQr(padding: androidx.compose.foundation.layout.PaddingValues, primaryColor: Int) {
    val viewModel: QrTimerViewModel = koinViewModel(scope = getKoin().scopeRegistry.rootScope)
    OnLifecycleEvent(ResultCallbackDispatcher(15, viewModel))
    val state = viewModel.uiState.collectAsState()
    // state keeps the holder that goes to the content lambda, while current is the cast value used
    // to pick the branch.
    val current = state.value as QrWithTimeOfLifeUiState
    when {
        current.loading -> Loading(primaryColor)
        // Retry goes through the dispatcher built over the view model, not through the reset job
        // that ReadQr uses.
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
        // Loading and error come before a QR; with no QR and neither flag set, the column stays
        // empty.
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

/**
 * Shared by the scan screen and the timed QR screen, each of which supplies its own retry action.
 */
@Composable
private fun Retry(onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.qr_error))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.qr_retry)) }
    }
}
