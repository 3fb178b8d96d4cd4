/*
 * Provides one two-argument function object whose behaviour depends on an integer tag fixed at
 * construction, with three untyped captured values that each branch casts to the types it needs.
 * Tag 0 works as a measuring function: it takes a Density and Constraints and returns row sizes
 * and offsets for a horizontal grid. Every other tag works as composable content: invoke hands the
 * Composer and an integer on to Content, which picks a layout by tag. The captured values must
 * match what the chosen branch casts them to, or a ClassCastException is thrown.
 */
package app.compose.content

import actions.ClickAction
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.material.AlertDialogBaselineLayout
import androidx.compose.material.DropdownMenuVerticalPadding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.j0_2
import androidx.compose.ui.platform.r0_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.login.CheckEmailUiState
import app.login.CheckEmailViewModel
import app.login.VerifyCodeUiState
import app.login.VerifyCodeViewModel
import app.session2.SettingsRepository
import app.workout.ui5.ExerciseSelectionState
import buttons.StateButton
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import drawing.CutoutDrawLambda
import imageoptions.ImageAspect
import images.RemoteImage
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import scaling.ImageScales
import states.ButtonState
import typography.bodyStyle
import typography.headlineStyle

/**
 * Composable lambdas merged into one class and selected by [tag].
 * Tag 0 instead computes the row slots of a LazyHorizontalGrid.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Swaps the first two arguments so that the padding is stored in first and the label size in
     * second, which is the order the tag 4 branch reads them back in.
     */
    constructor(
        labelSize: MutableState<*>,
        paddingValues: PaddingValues,
        border: Function<*>?,
        tag: Int,
    ) : this(paddingValues, labelSize, border, tag)

    /**
     * Content wrapped as a composable lambda so that invoke can call it with a Composer and an
     * integer, without a composable call site of its own.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Composable
    fun Content() {
        // Tag 0 never reaches this point because invoke handles it separately, so the else branch
        // covers every tag other than 0 through 10.
        when (tag) {
            1 -> {
                // Title and text may be null, while buttons must be present; each non-null slot is
                // wrapped in a new lambda before it is passed to the baseline layout.
                val title = first as (@Composable () -> Unit)?
                val text = second as (@Composable () -> Unit)?
                val buttons = third as @Composable () -> Unit
                Column {
                    AlertDialogBaselineLayout(
                        title?.let { { it() } },
                        text?.let { { it() } },
                    )
                    buttons()
                }
            }
            2 -> {
                val contentPadding = first as PaddingValues
                val contentColor = second as State<Color>
                val rowContent = third as @Composable RowScope.() -> Unit
                // Reading contentColor.value during composition subscribes this branch to the
                // state, so a colour change recomposes the row with the new alpha.
                CompositionLocalProvider(LocalContentAlpha provides contentColor.value.alpha) {
                    Row(Modifier.padding(contentPadding), content = rowContent)
                }
            }
            3 -> {
                val modifier = first as Modifier
                val scrollState = second as ScrollState
                val columnContent = third as @Composable ColumnScope.() -> Unit
                // The vertical padding is applied to the caller's modifier first, and the result
                // is then wrapped twice, the outer call also taking the scroll state.
                Column(
                    modifier = androidx.compose.foundation.a_2.r(
                        androidx.compose.foundation.layout.a_2.w(
                            modifier.padding(vertical = DropdownMenuVerticalPadding)
                        ),
                        scrollState,
                    ),
                    content = columnContent,
                )
            }
            4 -> {
                // first and second hold the padding and label size in the order the secondary
                // constructor stores them.
                val labelSize = second as MutableState<Size>
                val paddingValues = first as PaddingValues
                // Children can find this box through the "border" layout id; reading
                // labelSize.value here recomposes the cutout drawing whenever the label is
                // measured again.
                val border = third as (@Composable () -> Unit)?
                Box(
                    androidx.compose.ui.draw.a_2.f(
                        Modifier.layoutId("border"),
                        CutoutDrawLambda(4, labelSize.value, paddingValues),
                    ),
                    propagateMinConstraints = true,
                ) {
                    // With propagateMinConstraints the border content gets the box's minimum
                    // constraints, so it fills the measured border area.
                    border?.invoke()
                }
            }
            5 -> {
                // Passes all three captured values straight through, cast to the view, the j0_2
                // value and the content lambda.
                r0_2.a(first as AndroidComposeView, second as j0_2, third as @Composable () -> Unit)
            }
            6 -> {
                // first stays untyped because it goes straight to RemoteImage as the image source.
                val title = second as String
                val subtitle = third as String
                Box {
                    // The same modifier is used by the image and the text column, so the text is
                    // drawn over the image and centred vertically on it.
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    RemoteImage(fillModifier, first, ImageAspect.FREE_ASPECT, ImageScales.DEFAULT, null, null)
                    Column(fillModifier, verticalArrangement = Arrangement.Center) {
                        val titleStyle = headlineStyle().copy(color = k_2.y(2131100462))
                        Text(title, Modifier.padding(horizontal = 16.dp), style = titleStyle)
                        val subtitleStyle = bodyStyle().copy(color = k_2.y(2131100462))
                        Text(
                            subtitle,
                            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                            style = subtitleStyle,
                        )
                    }
                }
            }
            7 -> {
                val modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                val text = d_2.w0(2131951701)
                val buttonColor = k_2.y(2131099764)
                val textColor = k_2.y(2131100462)
                // The button is enabled only when the email is non-blank and marked valid; for
                // example an email of three spaces stays disabled even if isEmailValid is true.
                val uiState = first as State<CheckEmailUiState>
                // The click goes through ClickAction, which gets the view model, action tag 11 and
                // the captured two-argument callback.
                StateButton(
                    text,
                    if (!uiState.value.email.isBlank() && uiState.value.isEmailValid) ButtonState.ENABLED
                    else ButtonState.DISABLED,
                    modifier,
                    ClickAction(second as CheckEmailViewModel, 11, third as Function2<*, *, *>),
                    buttonColor,
                    textColor,
                )
            }
            8 -> {
                val modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                val text = d_2.w0(2131951701)
                val buttonColor = k_2.y(2131099764)
                val textColor = k_2.y(2131100462)
                // Unlike the email button, this one depends on a single flag; the click uses
                // action tag 14 and a three-argument callback.
                val uiState = first as State<VerifyCodeUiState>
                StateButton(
                    text,
                    if (uiState.value.isCodeValid) ButtonState.ENABLED else ButtonState.DISABLED,
                    modifier,
                    ClickAction(second as VerifyCodeViewModel, 14, third as Function3<*, *, *, *>),
                    buttonColor,
                    textColor,
                )
            }
            9 -> {
                // The settings repository is resolved lazily, when the colours are first read
                // during composition.
                val settings = first as Lazy<SettingsRepository>
                val data = second as ReferralData
                val context = third as Context
                Box(
                    androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                        .background(k_2.y(2131099861), RectangleShape)
                ) {
                    val modifier = Modifier.padding(16.dp)
                    val text = d_2.w0(2131953265)
                    // Button colours come from the repository's app colour scheme; the click
                    // builds a ClickAction with tag 23 from the referral data and the context.
                    e_2.e(
                        settings.value.appColors.buttonBackground(),
                        settings.value.appColors.buttonContent(),
                        modifier,
                        text,
                        ClickAction(data, 23, context),
                        true,
                    )
                }
            }
            10 -> {
                val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                    .background(k_2.y(2131099861), RectangleShape)
                val program = first as WorkoutItemInProgram
                val timeZone = second as TimeZoneData?
                val title = third as String
                // The program item is composed inside a ConstraintLayout scope on a full-width
                // modifier with a background.
                ConstraintLayout(modifier) {
                    WorkoutProgramItem(program, timeZone, title)
                }
            }
            else -> {
                // This branch expects all three captured values to be mutable states: the first
                // two hold ExerciseSelectionState values and the third holds a number.
                val firstState = first as MutableState<*>
                val secondState = second as MutableState<*>
                val countState = third as MutableState<*>
                Column(
                    Modifier.background(k_2.y(2131099861), RectangleShape).padding(vertical = 8.dp)
                ) {
                    // Each of the three rows gets its label from a resource lookup and its value
                    // as text, and is padded by 4dp above and below.
                    c_2.q(
                        Modifier.padding(top = 4.dp, bottom = 4.dp),
                        d_2.w0(2131952734),
                        (firstState.value as ExerciseSelectionState).toString(),
                    )
                    c_2.q(
                        Modifier.padding(top = 4.dp, bottom = 4.dp),
                        d_2.w0(2131953307),
                        (secondState.value as ExerciseSelectionState).toString(),
                    )
                    c_2.q(
                        Modifier.padding(top = 4.dp, bottom = 4.dp),
                        d_2.w0(2131953279),
                        (countState.value as Number).toInt().toString(),
                    )
                }
            }
        }
    }

    /**
     * Returns LazyGridSlots for tag 0 and Unit for every other tag, which is why the return type
     * is Any.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (tag) {
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // A grid with unbounded height cannot split its height into rows, so this throws
                // IllegalArgumentException with the given message.
                require(constraints.maxHeight != Int.MAX_VALUE) {
                    "LazyHorizontalGrid's height should be bound by parent."
                }
                val contentPadding = first as PaddingValues
                // Worked case: a maxHeight of 1000 with 20px of top padding and 20px of bottom
                // padding leaves a gridHeight of 960.
                val gridHeight = constraints.maxHeight - density.roundToPx(
                    contentPadding.calculateTopPadding() + contentPadding.calculateBottomPadding()
                )
                val rows = second as GridCells
                val verticalArrangement = third as Arrangement.Vertical
                val spacing = density.roundToPx(verticalArrangement.spacing)
                // Only fixed row counts are supported; any other GridCells kind fails this cast.
                val count = (rows as GridCells.Fixed).count
                // Height left for the rows once the spacing between them is taken out
                val availableHeight = gridHeight - (count - 1) * spacing
                // Continuing the example with 3 rows and 8px spacing: availableHeight is 960 minus
                // 16, which is 944, giving a slotSize of 314 and a remainder of 2.
                val slotSize = availableHeight / count
                val remaining = availableHeight % count
                val sizes = ArrayList<Int>(count)
                for (index in 0 until count) {
                    // The leftover pixels go one each to the first rows, so the example yields row
                    // sizes of 315, 315 and 314, which add up to 944 again.
                    sizes.add((if (index < remaining) 1 else 0) + slotSize)
                }
                val rowSizes = sizes.toIntArray()
                val positions = IntArray(rowSizes.size)
                with(verticalArrangement) {
                    // The arrangement fills positions with each row's offset within the full
                    // gridHeight, so the spacing that was taken out earlier comes back between the
                    // rows.
                    density.arrange(gridHeight, rowSizes, positions)
                }
                return LazyGridSlots(rowSizes, positions)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
