package Yf

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.icebreaker.BaseSettingsViewModel
import app.icebreaker.ConfigLaterEvent
import app.icebreaker.ConfigLaterViewModel
import app.icebreaker.saveForLater
import org.koin.androidx.compose.koinViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.java.KoinJavaComponent.getKoin

/** Screens of the app's Compose navigation graphs, in the compiled form their callers use. */
object ComposerUpdater {
    /**
     * The icebreaker's step after the profile: the member leaves the matching preferences for later, which
     * tells the server, and [onClose] ends the setup. [onNext] leads to the success screen, not in the build.
     */
    fun FlagScreen(onClose: () -> Unit, showLater: Boolean, onNext: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val screen: @Composable () -> Unit = { IcebreakerConfig(onClose, showLater) }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
@OptIn(KoinInternalApi::class)
private fun IcebreakerConfig(onClose: () -> Unit, showLater: Boolean) {
    val viewModel = koinViewModel<BaseSettingsViewModel>(scope = getKoin().scopeRegistry.rootScope) as ConfigLaterViewModel
    val state = viewModel.configLaterState.collectAsState().value as ConfigLaterEvent
    LaunchedEffect(state.configLaterSuccess) { if (state.configLaterSuccess) onClose() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.icebreaker_config_title))
        if (showLater) Button(onClick = { viewModel.saveForLater { } }, enabled = !state.loading) { Text(stringResource(R.string.icebreaker_later)) }
        if (state.configLaterError) Text(stringResource(R.string.icebreaker_error))
    }
}
