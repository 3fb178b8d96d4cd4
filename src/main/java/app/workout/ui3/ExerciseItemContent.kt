/*
 * Draws one of two exercise views as a composable function object: the caseIndex fixed at
 * construction picks the branch, and content and extra are cast to the types that branch expects.
 * Case 0 shows a header and a summary card for a workout item, styled from the settings
 * repository. Any other index lays out a scrolling detail page for a bank exercise with a back
 * bar, media gallery, title, description and, for some objective types, muscle-group details. The
 * casts run on every composition, so a caseIndex that doesn't match the supplied objects throws
 * ClassCastException.
 */
package app.workout.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import app.session2.SettingsRepository
import app.ui.compose.AppTheme
import app.ui.components.AlertDialogComposable
import app.continuations.AppUtils
import app.compose.content.ExerciseMediaGallery
import app.ui.detail.ExerciseMedia
import app.ui.detail.ExercisePhotos
import app.ui.detail.ExerciseVideos
import app.ui.detail.TopBarConfig
import app.ui.topbar.DetailTopBar

class ExerciseItemContent(val content: Any, val caseIndex: Int, val extra: Any) : @Composable (Any?, Any?, Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when(caseIndex) {
            0 -> {
                val extraContent = content as WorkoutExerciseItem
                val extraExtra = extra as SettingsRepository
                Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                    val headerText = stringResource(id = R.string.header_my_items)

                    Text(
                        text = headerText,
                        fontWeight = F0.D_2.M,
                        style = AppTheme.headerStyle()
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    // The summary is built from the item and the regional configuration; when it
                    // is blank, the subtitle below leaves out the separator.
                    val bucket = AppComposables.exerciseSummary(extraContent, extraExtra.regionalConfiguration())
                    val imgUrl = extraContent.getImageThumbnail()
                    // A null thumbnail falls back to the fixed no-photo image, so the card always
                    // gets an image URL.
                    val placeholder = imgUrl ?: "https://images.example/tasks/no-photo.jpg"
                    val title = extraContent.getTitle() ?: ""
                    val seriesCount = extraContent.getSeries().size
                    // More than one series selects the plural string, so 0 or 1 series uses the
                    // singular; items whose type isn't EXERCISE use the block strings.
                    val categoryCountLabel = if (extraContent.getType() == WorkoutItemType.EXERCISE)
                        (if (seriesCount > 1) R.string.title_exercise_header_plural else R.string.title_exercise_header)
                    else
                        (if (seriesCount > 1) R.string.title_block_header_plural else R.string.title_block_header)
                    // The label is formatted with seriesCount and joined to the summary: a label
                    // of "3 exercises" with bucket "Chest" gives "3 exercises  |  Chest", and a
                    // blank bucket leaves "3 exercises  ", which trim cuts to "3 exercises".
                    val subtitleParts = "%s ${if (bucket.isNotBlank()) " | " else ""} %s"
                        .format(stringResource(categoryCountLabel, seriesCount), bucket)
                        .trim()
                    val type = extraContent.getType()
                    AppTheme.WorkoutItemCard(
                        accentColor = extraExtra.colors.accent(),
                        isSelected = false,
                        image = placeholder,
                        title = title,
                        subtitle = subtitleParts,
                        onClick = {},
                        showChevron = true,
                        type = type
                    )
                }
            }

            else -> {
                // Here p1 must be the caller's PaddingValues, content the back action and extra
                // the bank exercise; each cast throws if that contract is broken.
                val extraContent = p1 as PaddingValues
                val callbackContent = content as () -> Unit
                val extraExtra = extra as ExerciseBankItem
                // Padding comes before verticalScroll, so the scrolling area sits inside the
                // insets rather than scrolling under them.
                Column(modifier = Modifier.padding(extraContent).verticalScroll(rememberScrollState())) {
                    DetailTopBar(
                        TopBarConfig(
                            showBackButton = true,
                            onBackClick = callbackContent,
                            backgroundColor = colorResource(id = 2131100462)
                        ),
                        0
                    )
                    val photoUrlImageMain = extraExtra.getImage().getUrl()
                    // The secondary image is optional and its URL stays null when absent, while
                    // the main image is read without a null check.
                    val photoUrlImageSecondary = extraExtra.getImageSecondary()?.getUrl()
                    // Despite their names, both values read here are video URLs and go into
                    // ExerciseVideos.
                    val photoUrlImageExample = extraExtra.getUrlVideoCustomEmbedded()
                    val learnMoreUrl = extraExtra.getUrlVideoEmbedded()
                    ExerciseMediaGallery(
                        ExerciseMedia(
                            ExercisePhotos(photoUrlImageMain, photoUrlImageSecondary),
                            ExerciseVideos(photoUrlImageExample, learnMoreUrl)
                        )
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = extraExtra.getTitle(),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        style = AppTheme.headlineStyle(),
                    )
                    Spacer(modifier = Modifier.height(22.dp))

                    Text(
                        text = stringResource(id = R.string.title_exercise),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        style = AppTheme.sectionTitleStyle(),
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // A null description shows the general error string in its place.
                    Text(
                        text = extraExtra.getDescription() ?: stringResource(id = R.string.error_general),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        style = AppTheme.bodyStyle(),
                    )
                    // Objective types 7 and 5 also show the worked muscle group
                    if(extraExtra.getIdTypeObjetive() == 7 || extraExtra.getIdTypeObjetive() == 5) {
                        Spacer(modifier = Modifier.height(22.dp))
                        Text(
                            text = stringResource(id = R.string.title_muscle_group),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            style = AppTheme.sectionTitleStyle(),
                        )
                        Spacer(modifier = Modifier.height(32.dp))

                        // The muscle group id is mapped through AppUtils.fromId to a resource
                        // whose imageRes is drawn centred.
                        val resources = AppUtils.fromId(extraExtra.getIdGroupMuscle())
                        BookingLauncher.MuscleGroupImage(
                            Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                            resources.imageRes
                        )
                        Spacer(modifier = Modifier.height(16.dp))

                        // Null muscle group texts are passed on as empty strings.
                        AlertDialogComposable.MuscleGroupInfo(Modifier.padding(16.dp), extraExtra.getGroupMuscleSet() ?: "", extraExtra.getGroupMuscle() ?: "")
                    }
                    // Adds 152dp of empty space after the last section, so the scroll range
                    // extends past it.
                    Spacer(modifier = Modifier.height(152.dp))
                }
            }
        }
    }
}
