/*
 * Renders a header item and a routed screen, both chosen by the single integer type given at
 * construction. In lazyItemContent, most types build an ActionHolder from a title string, a brush
 * and onDismiss as its click. They then draw it with AlertDialogComposable.HeaderBar, and some add
 * a divider or a spacer. actionContent maps types 1, 2, 3 and 9 to fixed screens. Any other type
 * reads an EditableEventData from the back stack entry's arguments. onDismiss is handed to every
 * header and screen drawn here, so that one callback is the close action for all types.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.workout3.EditableEventData
import app.ui.compose.ActionHolder

/**
 * Two separate when blocks interpret the same type. A value that picks a header in lazyItemContent
 * also falls into actionContent's event-reading branch, unless it is 1, 2, 3 or 9.
 */
class BookingLazyItemContent(
    private val type: Int,
    private val onDismiss: () -> Unit,
) {

    @Composable
    fun lazyItemContent(
        scopeRef: LazyItemScope,
    ) {
        // Only the type 11 branch uses this, as 26 dp of padding below its divider.
        val bottomPadding = 26.0f
        when (type) {
            0 -> {
                val bottomClick = onDismiss
                // Every header in this method takes its brush from this same color resource id,
                // except type 10, which uses white.
                val color = colorResource(id = 2131100462)
                // 1 != 0 evaluates to true; every ActionHolder built in this method has isAlert
                // set to true.
                val bottomClick2 = ActionHolder(
                    text = stringResource(id = 2131952502),
                    isAlert = 1 != 0,
                    onClick = bottomClick,
                    brush = color,
                )
                // The divider sits directly under the header, with no spacing between them.
                AlertDialogComposable.HeaderBar(bottomClick2)
                AppComposables.DividerLine()
            }
            4 -> {
                // Type 4 hands the whole item to BookingLauncherItem and builds no ActionHolder.
                BookingLauncher.BookingLauncherItem(onDismiss = onDismiss)
            }
            5 -> {
                val newColor = colorResource(id = 2131100462)
                val density = ActionHolder(
                    text = stringResource(id = 2131953201),
                    isAlert = 1 != 0,
                    onClick = onDismiss,
                    brush = newColor,
                )
                // Types 5 and 6 differ only in their title text. Both leave 24 dp below the header
                // and draw no divider.
                AlertDialogComposable.HeaderBar(density, modifier = Modifier.padding(bottom = 24.dp))
            }
            6 -> {
                val newColor2 = colorResource(id = 2131100462)
                val localConfiguration = ActionHolder(
                    text = stringResource(id = 2131953266),
                    isAlert = 1 != 0,
                    onClick = onDismiss,
                    brush = newColor2,
                )
                val padding = Modifier.padding(bottom = 24.dp)
                AlertDialogComposable.HeaderBar(localConfiguration, modifier = padding)
            }
            7 -> {
                // Only type 7 wraps its parts in a Column, aligned to the top and start. It ends
                // with a 16 dp spacer under the divider.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val color = colorResource(id = 2131100462)
                    val bottomClick2 = ActionHolder(
                        text = stringResource(id = 2131953316),
                        isAlert = 1 != 0,
                        onClick = onDismiss,
                        brush = color,
                    )
                    AlertDialogComposable.HeaderBar(bottomClick2)
                    AppComposables.DividerLine()
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            8 -> {
                val color = colorResource(id = 2131100462)
                val bottomClick2 = ActionHolder(
                    text = stringResource(id = 2131952513),
                    isAlert = 1 != 0,
                    onClick = onDismiss,
                    brush = color,
                )
                AlertDialogComposable.HeaderBar(bottomClick2)
                // 8 × 3 gives a 24 dp spacer, which stands in place of a divider.
                val spacerHeight = 8.0f * 3
                Spacer(modifier = Modifier.height(spacerHeight.dp))
            }
            10 -> {
                // No title; only the close action is shown
                val bottomClick2 = ActionHolder(
                    isAlert = 1 != 0,
                    onClick = onDismiss,
                    brush = Color.White,
                )
                AlertDialogComposable.HeaderBar(bottomClick2)
            }
            11 -> {
                val color = colorResource(id = 2131100462)
                val bottomClick2 = ActionHolder(
                    text = stringResource(id = 2131951714),
                    isAlert = true,
                    onClick = onDismiss,
                    brush = color,
                )
                // Types 11 and 14 share the same title string and the 0.0f second argument. Type
                // 11 differs by its 26 dp padding below the divider.
                AlertDialogComposable.HeaderBar(bottomClick2, 0.0f)
                AppComposables.DividerLine(Modifier.padding(bottom = bottomPadding.dp))
            }
            13 -> {
                val topPadding = 0.0f
                val topColor = colorResource(id = 2131100462)
                val topClick = ActionHolder(
                    text = stringResource(id = 2131952861),
                    isAlert = true,
                    onClick = onDismiss,
                    brush = topColor,
                )
                // Type 13 draws the header with 0.0f and nothing under it.
                AlertDialogComposable.HeaderBar(topClick, topPadding)
            }
            14 -> {
                val topPadding = 0.0f
                val bottomClick = true
                val topColor = colorResource(id = 2131100462)
                val topClick = ActionHolder(
                    text = stringResource(id = 2131951714),
                    isAlert = bottomClick,
                    onClick = onDismiss,
                    brush = topColor,
                )
                AlertDialogComposable.HeaderBar(topClick, topPadding)
                AppComposables.DividerLine()
            }
            15 -> {
                val topColor2 = colorResource(id = 2131100462)
                val topClick2 = ActionHolder(
                    text = stringResource(id = 2131953643),
                    isAlert = true,
                    onClick = onDismiss,
                    brush = topColor2,
                )
                AlertDialogComposable.HeaderBar(topClick2)
            }
            else -> {
                // Any type not matched above, including 1, 2, 3 and 9, gets this header with no
                // divider.
                val topColor = colorResource(id = 2131100462)
                val topClick = ActionHolder(
                    text = stringResource(id = 2131953221),
                    isAlert = true,
                    onClick = onDismiss,
                    brush = topColor,
                )
                AlertDialogComposable.HeaderBar(topClick)
            }
        }
    }

    @Composable
    fun actionContent(entry: NavBackStackEntry) {
        val nav = type
        when (nav) {
            2 -> {
                BookingLauncher.BookingLauncherScreen(onDismiss)
            }
            1 -> {
                ComposerUpdater.UpdaterScreen(onDismiss, false)
            }
            9 -> {
                AppTheme.ThemedDetailScreen(onDismiss)
            }
            3 -> {
                AppTheme.ThemedScreen(onDismiss)
            }
            else -> {
                // If arguments is null, event stays null and nothing is drawn.
                val bundle = entry.arguments
                val event = if (bundle != null) {
                    // BundleCompat reads the typed Parcelable stored under the key "event" the
                    // same way on every API level. It yields null when the key is absent.
                    BundleCompat.getParcelable(bundle, "event", EditableEventData::class.java)
                } else {
                    null
                }
                // Nothing is composed when there is no event, or when toWorkoutItemInProgram
                // returns null, so the screen stays empty instead of failing.
                if (event != null) {
                    val workout = event.programDetails.toWorkoutItemInProgram()
                    if (workout != null) {
                        WorkoutInProgramContent(
                            event.idProgram,
                            workout,
                            onDismiss = onDismiss,
                            isActive = event.isActive,
                        )
                    }
                }
            }
        }
    }
}
