/*
 * Tags of ScreenContentLambda whose targets are screens and view models of parts not yet in the build,
 * moved here word for word from ScreenContentLambda.kt (the invoke branches and the
 * renderContent branches, in that order); each goes back there when its classes compile.
 */

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import attachments.FileActionViewModel
import biometric.BiometricDataScreen
import callbacks.ActivityValueLambda
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import common.FavoriteTitle
import common.LabeledValueRow
import common.bodyTextStyle
import common.cardTitleStyle
import components.FileAction
import components.ToolbarState
import details.DetailSummary
import dg.G_2
import formatting.formatValue
import fragmentactions.FragmentActionLambda
import imageloader.RemoteImage
import imagemode.AspectMode
import infoscreen.InfoScreenContent
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import lambdas.ActivityLambda
import programs.ProgramsScreen
import qrmode.QrMode
import qrscreen.QrScreen
import selfassigned.SelfAssignedWorkoutListScreen
import staff.StaffViewModel
import toolbar.AppToolbar
import workout.WorkoutHistoryViewModel
import workoutlambdas.ProgramsActivityLambda
import workoutlambdas.WorkoutListActivityLambda
import workoutlambdas.WorkoutListItemLambda

            /**
             * Tag 1 hands a staff id and its selected flag to StaffViewModel.onStaffChanged. Both
             * casts are to non-null types, so a null or differently typed argument makes the cast
             * throw before the view model is reached.
             */
            1 -> {
                val idStaff = first as String
                val selected = second as Boolean
                (target as StaffViewModel).onStaffChanged(idStaff, selected)
            }

            /**
             * Tag 9 passes the chosen option and its date range to the history view model. The
             * cast to Pair<*, *> checks only that second is a Pair, not what its two values are.
             */
            9 -> {
                val optionSelected = first as String
                val rangeDate = second as Pair<*, *>
                (target as WorkoutHistoryViewModel).onFilterSelected(optionSelected, rangeDate)
            }
            /**
             * Tag 10 forwards a file action with its Uri to FileActionViewModel.onUriResult; a
             * null Uri fails the non-null cast.
             */
            10 -> {
                val action = first as FileAction
                val uri = second as Uri
                (target as FileActionViewModel).onUriResult(action, uri)
            }



            3 -> {
                val navController = c_2.Q0()
                val fragment = target as UserInvitedCorporateFragment
                // remember, keyed on the fragment, keeps one FragmentActionLambda across
                // recompositions. It builds a new one only when a different fragment instance
                // becomes the target, so the callback handed on keeps its identity.
                val onAction = remember(fragment) { FragmentActionLambda(1, fragment) }
                c_2.H(navController, onAction)
            }
            4 -> {
                val fragment = target as BookedActivityDetailsFragment
                // The state and settings are read during composition, and the booked activity is
                // passed with the settings' primary and secondary colours. This
                // FragmentActionLambda, unlike tag 3's, is created anew on each recomposition.
                val state = fragment.uiState.value
                val settings = fragment.settings
                c_2.b(
                    2131952396,
                    state.bookedActivity,
                    settings.value.colors.primary(),
                    settings.value.colors.secondary(),
                    FragmentActionLambda(2, fragment),
                )
            }
            5 -> {
                val video = target as Video
                // Locked videos without a playable url are dimmed.
                val alpha = if (!video.isFree && video.url.isNullOrEmpty()) 0.4f else 1.0f
                // The alpha covers the whole row. For a locked video with a null or empty url, the
                // image, badge, title and marks are all drawn at 0.4; a free video, or a locked
                // one with a url, stays at 1.0.
                Row(modifier = Modifier.fillMaxSize().alpha(alpha)) {
                    // Weights 4.8 and 5.2 split the row 48% image to 52% text.
                    Box(modifier = Modifier.weight(4.8f)) {
                        // The image fills the whole left box through fillMaxWidth and
                        // fillMaxHeight, with the background colour set on the same modifier and
                        // FREE_ASPECT as its aspect mode.
                        RemoteImage(
                            Modifier.fillMaxWidth().fillMaxHeight()
                                .background(kotlin.jvm.internal.k_2.y(2131099861), RectangleShape),
                            video.image.url,
                            AspectMode.FREE_ASPECT,
                            s0.k_2.c,
                            contentDescription = null,
                        )
                        // The badge is shown only on videos that are not free.
                        if (!video.isFree) {
                            // Modifier order matters here: the 36dp square is pinned to the top
                            // end, moved 9dp left and 9dp down, then painted as a white circle
                            // (50% corners on a square). Padding comes after the background, so
                            // the icon sits 5dp inside the circle in a 26dp area.
                            Image(
                                painter = G_2.v(2131231150),
                                contentDescription = null,
                                modifier = Modifier.size(36.dp).align(Alignment.TopEnd)
                                    .offset(x = (-9).dp, y = 9.dp)
                                    .background(Color.White, RoundedCornerShape(50))
                                    .padding(5.dp),
                            )
                        }
                    }
                    // fillMaxHeight lets the images aligned to BottomStart and BottomEnd sit at
                    // the bottom of the row while the title stays at the top.
                    Box(modifier = Modifier.weight(5.2f).fillMaxHeight()) {
                        val title = video.title
                        // A null title shows the fixed fallback text, and longer titles are cut
                        // after four lines.
                        Text(
                            text = title ?: "Title not found",
                            modifier = Modifier.padding(start = 13.dp, top = 8.dp, end = 12.dp, bottom = 2.dp)
                                .align(Alignment.TopStart),
                            maxLines = 4,
                            style = cardTitleStyle(),
                        )
                        // Padding applied after size shrinks the drawn area inside the 38dp
                        // square: 38 - 10 = 28dp wide and 38 - 6 = 32dp high.
                        Image(
                            painter = G_2.v(2131231148),
                            contentDescription = null,
                            modifier = Modifier.size(38.dp).padding(start = 10.dp, bottom = 6.dp)
                                .align(Alignment.BottomStart),
                        )
                        // The tinted mark is drawn only for validated videos.
                        if (video.isValidated) {
                            // The same rule applies at the other corner: end padding of 12 leaves
                            // 26 of the 38dp in width for the tinted mark.
                            Image(
                                painter = G_2.v(2131231047),
                                contentDescription = null,
                                modifier = Modifier.size(38.dp).padding(end = 12.dp).align(Alignment.BottomEnd),
                                colorFilter = ColorFilter.tint(kotlin.jvm.internal.k_2.y(2131100405)),
                            )
                        }
                    }
                }
            }
            6 -> {
                val activity = target as ProgramsActivity
                val programId = activity.programId.value
                // Without a program id there is nothing to show, so the activity closes instead.
                if (programId != null) {
                    // programId is past the null check here, so the screen and the value lambda
                    // get the same non-null id. The two ProgramsActivityLambda instances differ
                    // only in their second argument.
                    ProgramsScreen(
                        c_2.Q0(),
                        ProgramsActivityLambda(activity, 1),
                        ProgramsActivityLambda(activity, 2),
                        ActivityValueLambda(activity, 6, programId),
                        programId,
                    )
                } else {
                    // finish() runs during composition and will run again on each recomposition
                    // while programId stays null.
                    activity.finish()
                }
            }
            7 -> {
                val navController = c_2.Q0()
                val activity = target as SelfAssignedWorkoutListActivity
                // The screen gets two activity lambdas built with 0 and 1, an item lambda, and the
                // view model's current value, which is read again on each composition of this
                // branch.
                SelfAssignedWorkoutListScreen(
                    navController,
                    WorkoutListActivityLambda(activity, 0),
                    WorkoutListActivityLambda(activity, 1),
                    WorkoutListItemLambda(0, activity),
                    activity.viewModel.value,
                )
            }
            8 -> {
                val content = target as InfoScreenContent
                // The Column stacks the toolbar above the message, so the message starts below the
                // toolbar plus its 36dp top padding.
                Column {
                    val title = d_2.w0(2131953274)
                    // The toolbar's back action is content.onBack itself, so whoever builds this
                    // content decides what leaving the screen does.
                    AppToolbar(
                        ToolbarState(
                            title,
                            true,
                            content.onBack,
                            backgroundColor = kotlin.jvm.internal.k_2.y(2131100462),
                        )
                    )
                    Text(
                        text = content.message,
                        modifier = Modifier.padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 32.dp),
                        style = bodyTextStyle(),
                    )
                }
            }
            11 -> {
                val item = target as SelfAssignedListItem
                FavoriteTitle(item.name, item.isFavorite)
            }
            else -> {
                // A null summary still renders the three rows, each with an empty value.
                val summary = target as DetailSummary?
                LabeledValueRow(Modifier.padding(vertical = 4.dp), summary?.title ?: "", d_2.w0(2131952658), "")
                // Rows keep the order title, description, detail. Any tag not matched above
                // reaches this branch, and the nullable cast accepts a null target but still
                // throws for a target of another type.
                LabeledValueRow(Modifier.padding(vertical = 4.dp), summary?.description ?: "", d_2.w0(2131952863), "")
                LabeledValueRow(Modifier.padding(vertical = 4.dp), summary?.detail ?: "", d_2.w0(2131952706), "")
                // The measurement row appears only when a summary exists and asks for it.
                if (summary != null && summary.showMeasurement) {
                    val modifier = Modifier.padding(vertical = 4.dp)
                    // The shown text comes from formatValue of measurement, but whether a unit
                    // follows is decided by measurementValue, a separate field.
                    val formatted = formatValue(summary.measurement)
                    val label = d_2.w0(2131952699)
                    // For example, a measurementValue of 72.5 gives the string for
                    // measurementUnit.abbreviation, passed to the same call as the labels, while
                    // 0.0 or null gives an empty unit.
                    val measurementValue = summary.measurementValue
                    // The unit is only shown next to a non-zero value.
                    val unit = if (measurementValue != null && measurementValue != 0.0) {
                        d_2.w0(summary.measurementUnit.abbreviation)
                    } else {
                        ""
                    }
                    // The measurement row uses the same argument order and 4dp vertical padding as
                    // the three rows above.
                    LabeledValueRow(modifier, formatted, label, unit)
                }
            }
