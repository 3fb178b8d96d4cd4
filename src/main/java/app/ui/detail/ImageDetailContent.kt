/*
 * Draws an editable profile body: a photo, text fields for nickname, Instagram and TikTok, a
 * public-profile switch and two buttons at the bottom. Values are read from the State holders
 * passed in. Every edit goes back through the view model's updateState, so the fields show
 * whatever state is published next. The secondary button sets onAction and opens the modal bottom
 * sheet from the given coroutine scope.
 */
package app.ui.detail

import androidx.compose.material.ModalBottomSheetState as a2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.buttons.PrimaryButton
import app.compose.lambdas.ComposeText
import app.compose.lambdas.SecondaryButton
import app.compose.photo.ProfilePhoto
import app.compose.theme.bodyTextStyle
import app.icebreaker.BaseIcebreakerViewModel
import app.icebreaker.IcebreakerProfileEvents
import app.icebreaker.IcebreakerProfileState
import com.zalnerix.common.entities.api.BasicImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageDetailContent(
    private val viewModel: BaseIcebreakerViewModel,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val stateFlow: State<IcebreakerProfileState>,
    private val actionStateFlow: State<IcebreakerProfileEvents>,
    private val scope: CoroutineScope,
    private val onAction: MutableState<Any?>,
    private val onRefresh: a2_2,
) {
    /**
     * Must be called from composition, with padding that the caller supplies.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // A delegated read, so any change to the profile state recomposes this body.
        // actionStateFlow is instead read directly where its loading flag is needed.
        val state by stateFlow
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(2131100462)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // An uploaded photo is shown through its url, anything else is passed on as is
            val urlPhoto = if (state.urlPhoto is BasicImage) {
                (state.urlPhoto as BasicImage).url
            } else {
                // Any value that is not a BasicImage, null included, reaches ProfilePhoto
                // unchanged. For example, a BasicImage yields its url string, while any other
                // object is handed over as it is.
                state.urlPhoto
            }
            // Both colours are read from the theme repository on each recomposition. The
            // placeholder pairs true with the public name from the state.
            ProfilePhoto(
                photo = urlPhoto,
                onClick = { viewModel.onPhotoClick() },
                backgroundColor = viewModel.settingsRepository.themeColors.primaryColor(),
                iconColor = viewModel.settingsRepository.themeColors.secondaryColor(),
                placeholder = Pair(true, state.initPublicName),
            )
            // updateState takes the four editable values by position: nickname, Instagram, TikTok,
            // then the switch. Each control passes its new value in its own slot and null in the
            // other three.
            ComposeText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                value = state.nickname,
                onValueChange = { viewModel.updateState(it, null, null, null) },
                label = { Text(text = "Nickname") },
            )
            ComposeText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                value = state.instagram,
                onValueChange = { viewModel.updateState(null, it, null, null) },
                label = { Text(text = "Instagram") },
            )
            ComposeText(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
                value = state.tiktok,
                onValueChange = { viewModel.updateState(null, null, it, null) },
                label = { Text(text = "TikTok") },
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 17.dp).padding(top = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = stringResource(2131953415), style = bodyTextStyle())
                // Only the checked thumb and track take titleColor. The unchecked colours stay at
                // the SwitchDefaults values.
                Switch(
                    checked = state.showMyPublicProfile,
                    onCheckedChange = { viewModel.updateState(null, null, null, it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = titleColor,
                        checkedTrackColor = titleColor,
                    ),
                )
            }

            // Pushes the buttons to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))
            // The loading flag comes from actionStateFlow rather than the profile state, so it can
            // change without touching the form fields. The click handler is an ActionLambda built
            // from the view model and 0.
            PrimaryButton(
                text = stringResource(2131951758),
                isLoading = actionStateFlow.value.loading,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                containerColor = titleColor,
                contentColor = subtitleColor,
                onClick = ActionLambda(viewModel, 0),
            )
            // Sets onAction to true at once, then launches the sheet opening in the given scope.
            // show() is a suspend call, and onClick cannot suspend.
            SecondaryButton(
                text = stringResource(2131952921),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
                color = titleColor,
                enabled = true,
                onClick = {
                    onAction.value = true
                    scope.launch { refreshCoroutine(onRefresh) }
                },
            )
        }
    }
}
