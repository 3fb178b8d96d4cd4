/*
 * Renders one of nine pieces of home-screen UI from a single function-object class. The integer
 * case index chosen at construction picks a branch, and the two untyped captured arguments are
 * cast to the types that branch expects. A packed color value is turned into a Compose Color on
 * each call, and every branch uses it as a content, progress or text color. Callers must pair the
 * index with arguments of matching types, because a mismatch only shows up as a ClassCastException
 * during composition. The Compose runtime calls invoke with a Composer and an int, and invoke
 * routes to renderContent.
 */
package app.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.home.HomeActivity
import app.home.navigation.HomeNavigationItem
import app.home.navigation.HomeNavigationBadge
import app.home.navigation.HomeNavigationIcon
import app.home.navigation.HomeBottomNavigationItems
import app.ui.compose.ThumbnailData
import app.ui.pager.ImageSource
import app.ui.grid.GridLayout
import app.ui.layout.spacer
import app.ui.thumbnail.content
import app.ui.thumbnail.ThumbnailImage
import app.ui.thumbnail.onThumbnailState
import app.ui.image.AspectMode
import app.ui.dialog.AlertDialogComposable
import app.ui.theme.captionTextStyle
import app.ui.theme.headingTextStyle
import app.ui.theme.largeValueTextStyle
import app.ui.theme.mediumValueTextStyle
import app.ui.theme.overlineTextStyle
import app.ui.theme.smallValueTextStyle
import app.ui.theme.subtitleTextStyle
import app.ui.theme.titleTextStyle
import app.timetable.AssistantUiState
import app.booking.ui2.ScheduleItemContent2

/**
 * Composable content lambdas sharing one class; [caseIndex] selects which one renders.
 * Captured values are held as [primaryArg] and [secondaryArg] and cast inside the body.
 */
class HomeContentLambda(
    @JvmField val color: Long,
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // ── Secondary constructors ─────────────────────────────────────────────────

    constructor(navItem: HomeNavigationItem, color: Long, state: State<*>)
            : this(color, navItem, state, 4)

    /**
     * Takes the same four values in a different order and forwards them. The Long-taking
     * constructors differ only in where the Long sits, so that position decides which one is
     * chosen.
     */
    constructor(primaryArg: Any?, secondaryArg: Any?, color: Long, caseIndex: Int)
            : this(color, primaryArg, secondaryArg, caseIndex)

    // ── Composable lambda ──────────────────────────────────────────────────────

    @Composable
    fun renderContent(composer: Composer, i: Int) {
        // color holds the raw packed bits of a Compose Color, and toULong reinterprets them
        // without changing any bit, so a negative Long maps back to the same color.
        val currentArgColor = Color(color.toULong())
        // Any index outside 0 to 7, including a negative one, falls into the else branch, which
        // shows the alert dialog.
        when (caseIndex) {
            0 -> {
                // Renders a text button tinted with the captured color whose label is the captured
                // string; its click handler does nothing.
                val colors = ButtonDefaults.textButtonColors(contentColor = currentArgColor)
                // fails with a NullPointerException when nothing was captured
                primaryArg!!
                val text = secondaryArg as String
                TextButton(onClick = {}, colors = colors) {
                    Text(text = text)
                }
            }

            1 -> {
                // Wraps caller-supplied row content in the Material 3 labelLarge style and the
                // captured color, padded by the captured PaddingValues.
                val textStyle = Material3Theme.typography.labelLarge
                val contentPadding = primaryArg as PaddingValues
                val rowContent = secondaryArg as @Composable RowScope.() -> Unit
                ProvideContentColorTextStyle(currentArgColor, textStyle) {
                    Row(Modifier.padding(contentPadding)) { rowContent() }
                }
            }

            2 -> {
                // Shows a schedule entry inside an icon button, with the captured no-argument
                // function as the click handler.
                val onItemClick = primaryArg as () -> Unit
                val scheduleUi = secondaryArg as Schedule
                IconButton(onClick = onItemClick) {
                    ScheduleItemContent2(scheduleUi = scheduleUi, color = currentArgColor)
                }
            }

            3 -> {
                // Builds a spotlight card: an optional 140 dp image on top, then a text block
                // capped at 130 dp tall that holds the title row, the overline and caption row,
                // and an optional progress bar.
                val modifier = Modifier.fillMaxWidth()
                val spotlightData = primaryArg as ThumbnailData
                // The state's value is read as the image, so the card recomposes when it changes;
                // the state object itself is also handed to onThumbnailState in the image
                // callback.
                val bitmap = secondaryArg as MutableState<*>
                Column(modifier) {
                    if (spotlightData.showImage) {
                        Box(Modifier.height(140.dp).fillMaxWidth()) {
                            ThumbnailImage(
                                Modifier.fillMaxSize(),
                                bitmap.value,
                                AspectMode.FREE_ASPECT,
                                ContentScale.Crop,
                                { onThumbnailState(spotlightData, bitmap) },
                                null
                            )
                        }
                    }
                    Column(Modifier.fillMaxWidth().heightIn(min = 0.dp, max = 130.dp)) {
                        Row(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The text column and the feedback box split the row by weights of 3
                            // and 1.7, so the text gets about 64 percent when feedback is shown.
                            // Without feedback this column is the only weighted child and takes
                            // the whole row.
                            Column(Modifier.fillMaxWidth().weight(3f)) {
                                // A null title is shown as an empty string.
                                val title = spotlightData.title ?: ""
                                val subtitle = spotlightData.subtitle
                                // For example, feedback "87%" (3 characters) falls through to the
                                // subtitle check, while "100.0%" (6 characters) keeps the title
                                // style but shrinks it to 18 sp.
                                val feedback = spotlightData.feedback
                                // Title style depends on the length of the feedback value
                                val titleStyle = if (feedback != null && feedback.length in 4..5) {
                                    titleTextStyle()
                                } else if (feedback != null && feedback.length == 6) {
                                    titleTextStyle().copy(fontSize = 18.sp)
                                } else {
                                    // When the feedback length matches neither case, a card
                                    // without a subtitle uses the heading style for its lone
                                    // title.
                                    if (subtitle != null) {
                                        titleTextStyle()
                                    } else {
                                        headingTextStyle()
                                    }
                                }
                                Text(
                                    title,
                                    Modifier.padding(end = 8.dp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = titleStyle
                                )
                                if (subtitle != null) {
                                    Text(
                                        subtitle,
                                        Modifier.padding(top = 4.dp, end = 8.dp),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = subtitleTextStyle()
                                    )
                                }
                            }
                            // Feedback is read again here because the earlier variable is scoped
                            // to the text column.
                            val feedback = spotlightData.feedback
                            if (feedback != null) {
                                Box(Modifier.fillMaxWidth().weight(1.7f).padding(end = 5.dp)) {
                                    // Shorter values get larger styles
                                    val feedbackStyle = if (feedback.length <= 2) {
                                        // For example, "7" uses the large style, "12.5%" (5
                                        // characters) the small one, and any value of six or more
                                        // characters the heading style.
                                        largeValueTextStyle()
                                    } else if (feedback.length in 3..4) {
                                        // Three- and four-character values use the medium style,
                                        // recolored from a color resource.
                                        mediumValueTextStyle().copy(color = colorResource(2131100447))
                                    } else if (feedback.length == 5) {
                                        smallValueTextStyle()
                                    } else {
                                        headingTextStyle()
                                    }
                                    // Aligned to the box's end, so the value sits against the 5 dp
                                    // end padding.
                                    Text(feedback, Modifier.align(Alignment.CenterEnd), style = feedbackStyle)
                                }
                            }
                        }
                        // The second row puts the overline, in the captured color, on the left and
                        // the caption on the right; SpaceBetween pushes them apart, and null
                        // values show as empty text.
                        Row(
                            Modifier.fillMaxWidth().padding(start = 16.dp, top = 4.dp, end = 21.dp, bottom = 12.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(spotlightData.overline ?: "", color = currentArgColor, style = overlineTextStyle())
                            Text(spotlightData.caption ?: "", style = captionTextStyle())
                        }
                        if (spotlightData.showProgress) {
                            // progress is passed straight through, so it is expected as a 0 to 1
                            // fraction; case 6 builds it by dividing a percentage by 100.
                            LinearProgressIndicator(
                                progress = spotlightData.progress,
                                modifier = Modifier.fillMaxWidth().background(colorResource(2131099861)).height(4.dp),
                                color = currentArgColor
                            )
                        }
                    }
                }
            }

            4 -> {
                // Renders a bottom navigation icon with a badge, and the badge receives the
                // captured State. The constructor that takes a HomeNavigationItem builds exactly
                // this case.
                val activity = primaryArg as HomeNavigationItem
                val tabsViewModelState = secondaryArg as State<*>
                BadgedBox(
                    badge = { HomeNavigationBadge(activity, currentArgColor, tabsViewModelState) },
                    content = { HomeNavigationIcon(activity) }
                )
            }

            5 -> {
                // Renders the bottom navigation bar on a white background and delegates its items
                // to HomeBottomNavigationItems with the activity, the state and the color.
                val modifier = Modifier.background(Color.White)
                val activity = primaryArg as HomeActivity
                val state = secondaryArg as State<*>
                BottomNavigation(modifier = modifier) {
                    HomeBottomNavigationItems(activity, state, currentArgColor)
                }
            }

            6 -> {
                // Assembles a spotlight card for the assistant from string resources and the
                // progress in the captured State, then renders it through content.
                val title = stringResource(2131953656)
                val overline = stringResource(2131953658)
                // Reading assistantStatus.value during composition subscribes this branch to the
                // state, so progress changes recompose the card.
                val assistantStatus = secondaryArg as State<AssistantUiState>
                val feedback = stringResource(
                    2131953165,
                    assistantStatus.value.progress?.percentageProgress.toString()
                )
                // Missing progress counts as 0 of 0 tasks.
                val caption = stringResource(
                    2131952449,
                    assistantStatus.value.progress?.completedTasks ?: 0,
                    assistantStatus.value.progress?.totalTasks ?: 0
                )
                // Worked example: percentageProgress 40 gives showProgress true and progress 0.4,
                // while null or 0 hides the bar and leaves progress at 0.
                val spotlightData = ThumbnailData(
                    title = title,
                    overline = overline,
                    feedback = feedback,
                    caption = caption,
                    showProgress = (assistantStatus.value.progress?.percentageProgress ?: 0) != 0,
                    progress = (assistantStatus.value.progress?.percentageProgress?.toFloat() ?: 0f) / 100f
                )
                val modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                // The captured function is forwarded unchanged as the last argument of content.
                val loadErrorDrawable1 = primaryArg as () -> Unit
                content(spotlightData, modifier, currentArgColor, loadErrorDrawable1)
            }

            7 -> {
                // Lays out a grid sized by the captured list's length and follows it with a
                // spacer; only the count is used, not the list elements.
                val spotlightItems = primaryArg as List<*>
                val imageSource = secondaryArg as ImageSource
                Column {
                    GridLayout(
                        spotlightItems.size, imageSource,
                        Modifier.padding(top = 24.dp, bottom = 42.dp), currentArgColor
                    )
                    spacer()
                }
            }

            else -> {
                val modifier = Modifier.padding(32.dp)
                val title = stringResource(2131951701)
                val loadErrorDrawable1 = primaryArg as (Any?) -> Unit
                val state = secondaryArg as MutableState<*>
                // remember is keyed on the callback, so a different callback rebuilds the click
                // lambda. The state's value is read only when the dialog is clicked, so the value
                // current at that moment is passed.
                val onClick = remember(loadErrorDrawable1) { { loadErrorDrawable1(state.value) } }
                AlertDialogComposable(
                    modifier = modifier,
                    text = title,
                    color = currentArgColor,
                    onClick = onClick
                )
            }
        }
    }

    /**
     * Entry point used by the Compose runtime; the Composer and the int flags are forwarded to
     * renderContent.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = { renderContent(p1, p2) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
