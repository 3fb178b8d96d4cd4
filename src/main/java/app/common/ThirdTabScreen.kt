/*
 * Builds the profile tab from two view models and the centre's custom app: the header state, a
 * weighing loaded once, and the profile sections sorted by their order. Both photo buttons feed
 * one flow, so gallery and camera results both go through one PhotoResultHandler, which opens the
 * crop screen.
 */
package app.common

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.editimage.CameraImageContract
import app.editimage.EditImageContract
import app.editimage.EditImageInput
import app.editimage.PickImageContract
import app.editimage.ProfileType
import app.home2.StatItem
import app.home2.StatsRow
import app.home2.StatsTriple
import app.home2.string
import app.peldeto.ProfileHeaderState
import app.peldeto.ProfileViewModel
import app.ui.compose.ChoosePhotoGalleryAction
import app.ui.compose.GalleryAction
import app.ui.compose.PhotoResultHandler
import app.ui.compose.TakePhotoAction
import app.ui.chatcategories.ActionCallback
import app.weight.CurrentWeightViewModel
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import org.koin.androidx.compose.koinViewModel

/**
 * The profile tab: headed by the member's name, as [ProfileViewModel] gives it; a photo the member
 * takes with the camera or picks from the gallery opens in the crop screen ([EditImageContract]),
 * which makes it the member's avatar. Then the member's progress, the last weighing that
 * [CurrentWeightViewModel] reads (the profile state's `lastWeightData`). Below, the centre's profile sections (its health tests), in their order:
 * a tap opens the section's test in [HealthTestActivity] (ActionCallback's kind 22).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ThirdTabScreen(viewModel: ProfileViewModel = koinViewModel(), weightViewModel: CurrentWeightViewModel = koinViewModel()) {
    // The cast expects the profile view model's state to be a ProfileHeaderState. Reading it
    // through collectAsState recomposes the tab whenever the flow emits.
    val header = viewModel.uiStateFlow.collectAsState().value as ProfileHeaderState
    val weighing = weightViewModel.uiStateFlow.collectAsState().value.currentWeightData
    // This is keyed on the view model instance, so the weighing loads once when the tab enters
    // composition, not on every recomposition.
    LaunchedEffect(weightViewModel) { weightViewModel.loadCurrentWeight() }
    val context = LocalContext.current
    // Both buttons and the result handler below get these same state holders, so the gallery and
    // camera paths act on one pending action.
    val action = remember { mutableStateOf<GalleryAction?>(null) }
    val requested = remember { mutableStateOf<Boolean?>(null) }
    // The tab only launches the crop screen and ignores its result.
    val edit = rememberLauncherForActivityResult(EditImageContract()) {}
    // Both image sources end here: a picked or captured uri is sent to the crop screen with the
    // profile shape.
    val onPhoto = PhotoResultHandler({ _, uri -> edit.launch(EditImageInput(uri, ProfileType.PROFILE_TYPE_SHAPE)) }, action, context, 0)
    val gallery = rememberLauncherForActivityResult(PickImageContract()) { onPhoto(it as Uri?) }
    val photoUri = remember { mutableStateOf<Uri?>(null) }
    // Only a finished capture (taken is true) goes on, using the uri held in photoUri, which
    // TakePhotoAction also receives. A cancelled shot opens nothing.
    val camera = rememberLauncherForActivityResult(CameraImageContract(0)) { taken -> if (taken) onPhoto(photoUri.value) }
    val profile = viewModel.settingsRepository.customAppRepository.customApp?.profile
    // No custom app or no profile gives an empty list. Sections are shown in ascending order of
    // their order field, so orders 3, 1, 2 show as 1, 2, 3.
    val sections = profile?.let { HomeCustomWrapperKt.toProfileTabCustomization(it).sections }.orEmpty().sortedBy { it.order }
    // The arguments travel under the extra key healthTestArguments.
    val openTest: (HealthTestArguments) -> Unit = { context.startActivity(Intent(context, HealthTestActivity::class.java).putExtra("healthTestArguments", it)) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(header.profileName, style = MaterialTheme.typography.headlineSmall)
        OutlinedButton(onClick = ChoosePhotoGalleryAction(gallery as ManagedActivityResultLauncher<Int, *>, requested, action, 0)) {
            Text(stringResource(R.string.profile_gallery_photo))
        }
        OutlinedButton(onClick = TakePhotoAction(context, camera as ManagedActivityResultLauncher<Uri?, *>, requested, action, photoUri, 0)) {
            Text(stringResource(R.string.profile_take_photo))
        }
        // The whole progress block is skipped until a weighing exists.
        weighing?.let {
            val units = weightViewModel.settingsRepository.getRegionalSettings()
            val kilograms = units.kilogramsText
            // the weighing is in kilograms: in pounds where the region does not measure in centimetres
            val mass = { value: Double -> (if (units.centimetersText != "cm") value * 2.20462 else value).string(1) }
            Text(stringResource(R.string.weight_details_title), Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
            // Weight and muscle mass go through the conversion. Fat mass is a percentage and is
            // shown as read, with one decimal.
            StatsRow(Modifier.padding(vertical = 12.dp), StatsTriple(StatItem(stringResource(R.string.personal_data_weight), mass(it.weight), kilograms),
                StatItem(stringResource(R.string.mass_fat_profile), it.massFat.string(1), "%"), StatItem(stringResource(R.string.mimuscle_level), mass(it.massMuscle), kilograms)))
        }
        sections.forEach { section ->
            Column(Modifier.fillMaxWidth().clickable { ActionCallback(openTest, 22, section).invoke() }.padding(vertical = 12.dp)) {
                Text(section.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                section.description?.let { Text(it) }
            }
        }
    }
}
