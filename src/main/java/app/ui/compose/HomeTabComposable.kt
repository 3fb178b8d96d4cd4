/*
 * Captures the arguments for one of three home-tab composables and replays them when render is
 * given a composer. Each public constructor fixes the variant and puts its arguments into shared
 * untyped slots (subject, label, extra, textStyle). render casts each slot back to the type that
 * the variant's constructor stored there. So a slot's meaning depends on variant, and changing
 * what one constructor stores means changing the matching branch too. On every render, the
 * captured changedFlags has its lowest bit set before updateChangedFlags. changedFlags2 is passed
 * through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.home.HomeTabScreen
import app.ui.components.StyledTextButton
import app.ui.text.NumberFormatter
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import diary.home.DiaryHomeViewModel

/**
 * Private, so variant can only be set together with slot contents that match it.
 */
class HomeTabComposable private constructor(
    val variant: Int,
    val subject: Any,
    val label: Any,
    val extra: Any,
    val color: Long,
    val textStyle: Any,
    val enabled: Boolean,
    val secondaryColor: Long,
    val onAction: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) {

    /**
     * Variant 0 takes extra before label, but stores them in the primary constructor's order, so
     * the render branch reads label as the String.
     */
    constructor(
        modifier: Modifier,
        extra: Any,
        label: String,
        textStyle: TextStyle,
        color: Long,
        enabled: Boolean,
        secondaryColor: Long,
        onAction: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(0, modifier, label, extra, color, textStyle, enabled, secondaryColor, onAction, changedFlags, changedFlags2)

    /**
     * Variant 1 stores the same slot types as variant 0, so the two render branches can cast
     * identically.
     */
    constructor(
        modifier: Modifier,
        label: String,
        extra: Any,
        color: Long,
        secondaryColor: Long,
        enabled: Boolean,
        textStyle: TextStyle,
        onAction: () -> Unit,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(1, modifier, label, extra, color, textStyle, enabled, secondaryColor, onAction, changedFlags, changedFlags2)

    // The first handler is kept in extra, the second in label
    constructor(
        section: HomeTabSection,
        enabled: Boolean,
        color: Long,
        secondaryColor: Long,
        primaryHandler: Function1<*, *>,
        secondaryHandler: Function1<*, *>,
        onAction: () -> Unit,
        viewModel: DiaryHomeViewModel,
        changedFlags: Int,
        changedFlags2: Int
    ) : this(2, section, secondaryHandler, primaryHandler, color, viewModel, enabled, secondaryColor, onAction, changedFlags, changedFlags2)

    /**
     * The changed argument is not read; flags come only from the captured changedFlags.
     */
    fun render(composer: Composer, changed: Int) {
        // Setting the lowest bit turns 4 into 5 and leaves 5 as 5; updateChangedFlags then adjusts
        // that value before it goes to the callee.
        val categoryFlags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            // Variants 0 and 1 pass the same argument list and differ only in the function called.
            0 -> StyledTextButton(
                categoryFlags,
                changedFlags2,
                color,
                secondaryColor,
                composer,
                subject as Modifier,
                extra,
                textStyle as TextStyle,
                label as String,
                onAction,
                enabled
            )
            // For variant 2, in the else branch, extra holds the primary handler, label holds the
            // secondary one and textStyle holds the view model.
            1 -> NumberFormatter.render(
                categoryFlags,
                changedFlags2,
                color,
                secondaryColor,
                composer,
                subject as Modifier,
                extra,
                textStyle as TextStyle,
                label as String,
                onAction,
                enabled
            )
            else -> HomeTabScreen(
                subject as HomeTabSection,
                enabled,
                color,
                secondaryColor,
                extra as Function1<*, *>,
                label as Function1<*, *>,
                onAction,
                textStyle as DiaryHomeViewModel,
                composer,
                categoryFlags,
                changedFlags2
            )
        }
    }
}
