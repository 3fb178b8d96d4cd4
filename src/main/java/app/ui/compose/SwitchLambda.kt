/*
 * Replays one of three selection-style composable calls for Compose, and each call is built by its
 * own constructor that fixes called. Every constructor stores enabled, width, height, click
 * callback, changed flags (in deliveryInfo) and defaults (in info) the same way. Each one places
 * three kind-specific values in selected, textStyle and extra, so those field names do not
 * describe their contents, and each branch casts them back to the types its constructor stored.
 */
package app.ui.compose

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import compose.runtime.ComposeUtils
import compose.runtime.Composer
import formatting.NumberFormatter
import login.state.CountryCodeViewModel
import ui.Modifier

/** Restart lambda that calls a selection composable again with its captured arguments; [called] picks the target. */
class SwitchLambda private constructor(
    val called: Int,
    val enabled: Boolean,
    val widthValue: Long,
    val heightValue: Long,
    val onClick: Function0<*>,
    val deliveryInfo: Int,
    val info: Int,
    val selected: Any?,
    val textStyle: Any?,
    val extra: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 2: the text goes to selected, the list to textStyle and the one-argument callback to
     * extra.
     */
    constructor(
        onClick: Function0<*>,
        visible: Boolean,
        text: String,
        selectedTriple: List<*>,
        width: Long,
        height: Long,
        onTripleSelected: Function1<*, *>,
        changed: Int,
        defaults: Int
    ) : this(2, visible, width, height, onClick, changed, defaults, text, selectedTriple, onTripleSelected)

    /**
     * Kind 0: the text goes to selected, the manager to textStyle and the modifier to extra.
     */
    constructor(
        text: String,
        manager: ExercisesBankManager,
        modifier: Modifier,
        onClick: Function0<*>,
        width: Long,
        height: Long,
        visible: Boolean,
        changed: Int,
        defaults: Int
    ) : this(0, visible, width, height, onClick, changed, defaults, text, manager, modifier)

    /**
     * Kind 1: items go to selected, itemsList to textStyle and the CountryCodeViewModel named
     * selectedIndex to extra.
     */
    constructor(
        visible: Boolean,
        width: Long,
        height: Long,
        items: List<*>,
        onClick: Function0<*>,
        itemsList: Function1<*, *>,
        selectedIndex: CountryCodeViewModel,
        changed: Int,
        defaults: Int
    ) : this(
        1,
        visible,
        width,
        height,
        onClick,
        changed,
        defaults,
        items,
        itemsList,
        selectedIndex
    )

    override fun invoke(m: Composer, i: Int) {
        // The flags passed on are the stored changed value with its lowest bit set, and info
        // passes the defaults through unchanged.
        val flags = ComposeUtils.updateChangedFlags(deliveryInfo or 1)
        when (called) {
            0 -> NumberFormatter.ExercisesBankCard(
                selected as String,
                textStyle as ExercisesBankManager,
                extra as Modifier,
                onClick,
                widthValue,
                heightValue,
                enabled,
                m,
                flags,
                info
            )

            1 -> e_2.q(
                enabled,
                widthValue,
                heightValue,
                selected as List<*>,
                onClick,
                textStyle as Function1<*, *>,
                extra as CountryCodeViewModel,
                m,
                flags,
                info
            )

            else -> c_2.C(
                onClick,
                enabled,
                selected as String,
                textStyle as List<*>,
                widthValue,
                heightValue,
                extra as Function1<*, *>,
                m,
                flags,
                info
            )
        }
    }
}
