/*
 * Shows the icebreaker profile form for the first setup. DetailScreen runs IcebreakerProfileForm
 * through the given composer. The form resolves its view model from Koin, collects its state,
 * event and photo-request flows, and opens the image picker on request. It then passes all of
 * this, with the theme colours, to the detail screen.
 */
package e6

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.icebreaker.BaseIcebreakerViewModel
import app.icebreaker.IcebreakerProfileEvents
import app.icebreaker.IcebreakerProfileState
import app.ui.detail.DetailScreen
import app.ui.detail.PublicProfileCheckCoroutine
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin

/** Screens of the app's Compose navigation graphs, in the compiled form their callers use. */
object AppScreens {
    /** The icebreaker's profile form for its first setup: [onBack] leaves, [onSaved] runs once the profile is saved. */
    fun DetailScreen(onBack: () -> Unit, onSaved: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // Wrapping the form in a lambda lets it run on the caller's composer.
        val screen: @Composable () -> Unit = { IcebreakerProfileForm(onBack, onSaved) }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class, KoinInternalApi::class)
@Composable
private fun IcebreakerProfileForm(onBack: () -> Unit, onSaved: () -> Unit) {
    // Resolved against Koin's root scope, with true as the one parameter.
    val viewModel = koinViewModel<BaseIcebreakerViewModel>(scope = getKoin().scopeRegistry.rootScope) { parametersOf(true) }
    val state = viewModel.state.collectAsState() as State<IcebreakerProfileState>
    val events = viewModel.events.collectAsState() as State<IcebreakerProfileEvents>
    val photoRequested = viewModel.photoRequested.collectAsState()
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { viewModel.onPhotoPicked(it) }
    // Keyed on the request, the effect reruns on each change and opens the picker only when it is
    // true; the picked uri, null on cancel, goes back through onPhotoPicked.
    LaunchedEffect(photoRequested.value) { if (photoRequested.value == true) picker.launch("image/*") }
    val scope = rememberCoroutineScope()
    // Dialog holder, null when none; the detail screen and the save check share it.
    val dialog = remember { mutableStateOf<Any?>(null) }
    // The bottom sheet starts hidden.
    val sheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // once saved, the setup goes on (the first setup logs it)
    LaunchedEffect(events.value.success, block = PublicProfileCheckCoroutine(viewModel, LocalContext.current, true, { _: Any? -> onSaved() },
        scope, events, state, dialog, sheet, null) as suspend CoroutineScope.() -> Unit)
    // Both colours come from the theme and are wrapped as Compose colours.
    val colors = viewModel.settingsRepository.themeColors
    // DetailScreen returns a composable, which is invoked at once.
    DetailScreen(
        onBack, viewModel, Color(colors.primaryColor()), Color(colors.secondaryColor()), state, events,
        scope, dialog, sheet,
    )()
}
