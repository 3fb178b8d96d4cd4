/*
 * Routes one object to one of several Compose behaviours, chosen by lambdaId, with the single
 * captured value cast to whatever type that behaviour expects. invoke is the entry point: by id it
 * runs a layout measure policy, returns the captured value as is, wraps a modifier with a
 * selection magnifier, draws a padded screen body, or falls through to lazy-list item content. The
 * id and the runtime type of captured must agree, or the cast in that branch throws
 * ClassCastException. The suppression lets the file call Compose internals such as TextFieldSize
 * and calculateSelectionMagnifierCenterAndroid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.InsetsPaddingModifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import qr.viewmodel.QrWithTimeOfLifeUiState
import app.ui.theme.timeLabelTextStyle
import app.ui.theme.timeValueTextStyle
import com.zalnerix.common.R

/**
 * Lambdas of several screens and modifiers, told apart by [lambdaId];
 * [captured] is the value each one closes over.
 */
internal class ContentLambda(
    private val lambdaId: Int,
    private val captured: Any?
) {

    @Composable
    fun renderContent(paddingValues: PaddingValues) {
        when (lambdaId) {
            // Of the ids invoke sends here, only 9 draws anything; the others leave the scaffold
            // body empty.
            9 -> {
                // QR with its remaining time to live
                val qrWithTtlState = captured as State<QrWithTimeOfLifeUiState>
                // The column fills the scaffold slot, stays clear of the scaffold's padding, and
                // centres the countdown row above the QR image.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(paddingValues)
                        .background(colorResource(2131100462)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val qrData = qrWithTtlState.value

                    // A negative time hides the countdown row, but zero still shows it as 00'
                    // 00''.
                    if (qrData.time >= 0) {
                        // With time 125, minutes is 2 and seconds is 5, which prints as 02' 05'';
                        // a time of 6000 gives 100 minutes, printed in full with no cap.
                        val minutes = qrData.time / 60
                        val seconds = qrData.time % 60
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.card_time_to_live), style = timeLabelTextStyle())
                            Spacer(Modifier.width(8.dp))
                            Text(
                                text = String.format(
                                    "%s' %s''",
                                    (if (minutes < 10) "0$minutes" else "$minutes"),
                                    (if (seconds < 10) "0$seconds" else "$seconds")
                                ),
                                style = timeValueTextStyle()
                            )
                        }
                    }
                    val qr = qrData.qr
                    // With no bitmap only the countdown is drawn, so the column shrinks to that
                    // single row.
                    if (qr != null)
                        // The alpha condition is strict, so a time of 0 already dims the code to
                        // 0.2, the same as a negative time.
                        Image(
                            bitmap = qr,
                            contentDescription = null,
                            modifier = Modifier.size(300.dp)
                                .aspectRatio(1.0f)
                                .alpha(if (qrData.time > 0) 1.0f else 0.2f)
                        )
                }
            }
        }
    }

    /**
     * Both branches size the layout to the child and place it at the origin; they differ only in
     * the constraints passed to the child and in what is reported back.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        return when (lambdaId) {
            0 -> {
                val placeable = measurable.measure(constraints)
                // A null captured value throws IllegalStateException here, after the child has
                // been measured but before layout.
                checkNotNull(captured)
                // The lookahead pass hands the measured size to the captured callback.
                if (scope.isLookingAhead) {
                    (captured as (IntSize) -> Unit)(IntSize(placeable.width, placeable.height))
                }
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            else -> {
                // Keeps the child at least as large as the text field's minimum size
                Modifier.defaultMinSize()
                val minSize = (captured as TextFieldSize).minSize
                // Each minimum is clamped into the incoming range. For example, a 200 px minimum
                // width under constraints 0..150 becomes 150, and a 50 px minimum under 100..300
                // becomes 100.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                // placeRelative puts the child at the start edge, so it is mirrored in
                // right-to-left layouts.
                scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
            }
        }
    }

    @Composable
    fun composeModifier(modifier: Modifier): Modifier {
        return when (lambdaId) {
            else -> {
                // Magnifier that follows the captured selection
                val density = LocalDensity.current
                // The size starts at zero and is filled in only after the magnifier reports its
                // first size, so the first centre is computed for a zero-sized magnifier.
                val magnifierSize = remember { mutableStateOf(IntSize.Zero) }
                val manager = captured as SelectionManager
                // This lambda is evaluated each time the magnifier asks for a centre, so it always
                // reads the latest selection and the latest stored size.
                val sourceCenter: Density.() -> Offset = {
                    calculateSelectionMagnifierCenterAndroid(manager, magnifierSize.value)
                }
                // The callback is keyed on the state object and the density, so it is rebuilt when
                // the density changes and Dp values convert at the current scale.
                val onSizeChanged = remember(magnifierSize, density) {
                    { size: DpSize ->
                        magnifierSize.value = with(density) {
                            IntSize(size.width.roundToPx(), size.height.roundToPx())
                        }
                    }
                }
                // composed applies the magnifier to each element that uses the returned modifier
                // rather than once for the whole chain.
                modifier.composed {
                    magnifier(sourceCenter = sourceCenter, onSizeChanged = onSizeChanged)
                }
            }
        }
    }

    /**
     * p2 and p3 are read only by the measure ids; other branches ignore them.
     */
    @Composable
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (lambdaId) {
            0, 3 -> measure(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
            // The stored spec is returned unchanged and is not copied, so callers share the same
            // instance.
            1 -> captured // animation spec used for every transition segment
            2, 4, 5 -> composeModifier(p1 as Modifier)
            7, 9, 10 -> renderContent(p1 as PaddingValues)
            else -> (p1 as LazyItemScope).renderItem()
        }
    }

    @Composable
    private fun LazyItemScope.renderItem() {
        // Its ids (11, 13 and the objectives) are in ContentLambdaKinds.kt until their screens are built.
        when (lambdaId) {
        }
    }
}
