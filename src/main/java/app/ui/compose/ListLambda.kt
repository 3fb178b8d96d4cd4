/*
 * Replays one of three list-style composable calls for Compose from captured fields. Called 0 and
 * 1 send a modifier, list, index, Long and one-argument callback to a chip group, while called 2
 * sends text, an optional value and a no-argument callback to a resume card. The fields are typed
 * loosely so one class can carry both shapes, and each branch casts them back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import app.home.ui.HomeSectionContent
import chips.ChipGroups
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import formatting.NumberFormatter
import androidx.compose.ui.Modifier

/** Restart lambda that calls a list composable again with its captured arguments; [called] picks the target. */
class ListLambda private constructor(
    val called: Int,
    val first: Any,
    val list: Any?,
    val content: Int,
    val i: Long,
    val callback: Function<*>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Stores the modifier in first and the callback in callback; called comes from the caller and
     * selects FilterChipGroup for 0 or ChipGroup for 1.
     */
    constructor(
        modifier: Modifier,
        list: List<*>,
        index: Int,
        i: Long,
        call: Function1<*, *>,
        changed: Int,
        defaults: Int,
        called: Int
    ) : this(
        called,
        modifier,
        list,
        index,
        i,
        call,
        changed,
        defaults
    )

    /**
     * Fixes called to 2, stores secondValue in changed and stores the parameter named changed in
     * defaults, which is the layout the else branch reads back.
     */
    constructor(
        text: String,
        mapSub: Any?,
        action: Int,
        secondValue: Int,
        i: Long,
        introAudio: Function0<*>,
        changed: Int
    ) : this(
        2,
        text,
        mapSub,
        action,
        i,
        introAudio,
        secondValue,
        changed
    )

    override fun invoke(m: Composer, i: Int) {
        when (called) {
            0 -> NumberFormatter.FilterChipGroup(
                first as Modifier,
                list as List<*>,
                content,
                this.i,
                callback as Function1<*, *>,
                m,
                updateChangedFlags(changed or 1),
                defaults
            )

            1 -> ChipGroups.ChipGroup(
                first as Modifier,
                list as List<*>,
                content,
                this.i,
                callback as Function1<*, *>,
                m,
                updateChangedFlags(changed or 1),
                defaults
            )

            // This variant keeps its changed flags in the last field and passes the other int on.
            else -> HomeSectionContent.ProgramResumeCard(
                first as String,
                list,
                content,
                changed,
                this.i,
                callback as Function0<*>,
                m,
                updateChangedFlags(defaults or 1)
            )
        }
    }
}
