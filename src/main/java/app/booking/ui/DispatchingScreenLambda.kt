/*
 * Stores the arguments of one of four unrelated composables in shared untyped slots, so any of
 * them can be composed again from one class. Each public constructor fixes [kind] and decides
 * which argument lands in [payload], [callback] and [action]. invoke uses [kind] to cast those
 * slots back and calls the matching composable with the stored modifier, item id and flags. The
 * private primary constructor keeps each kind paired with the slot types its branch expects.
 */
package app.booking.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.common.ButtonBindingAdapter
import app.items.DisplayItem
import compose.runtime.ComposeUtils
import app.polls.ProfileAvatar
import app.workout2.Icon2
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.Question

/** Recomposition callback shared by several composables; [kind] selects which one runs again. */
class DispatchingScreenLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val itemId: Long,
    val payload: Any,
    val callback: Any,
    val action: Any,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Kind 3: payload holds the video, callback holds the click handler and action holds the close
     * handler.
     */
    constructor(
        modifier: Modifier,
        itemId: Long,
        video: Video,
        onVideoClick: (Video) -> Unit,
        onClose: () -> Unit,
        changed: Int,
        defaultFlags: Int
    ) : this(3, modifier, itemId, video, onVideoClick, onClose, changed, defaultFlags)

    /**
     * Kind 1: payload holds the question, callback holds the answer and action holds the
     * two-argument answer handler, even though here the question comes before the item id.
     */
    constructor(
        modifier: Modifier,
        question: Question,
        itemId: Long,
        answer: Answer,
        onAnswer: (Any?, Any?) -> Unit,
        changed: Int,
        defaultFlags: Int
    ) : this(1, modifier, itemId, question, answer, onAnswer, changed, defaultFlags)

    /**
     * Kind 2: payload holds the text, callback holds the display item and action holds the icon.
     * This constructor differs from the next one only in the order of its parameter types, which
     * is how the overloads are told apart.
     */
    constructor(
        modifier: Modifier,
        icon: Icon2,
        text: String,
        item: DisplayItem,
        itemId: Long,
        changed: Int,
        defaultFlags: Int
    ) : this(2, modifier, itemId, text, item, icon, changed, defaultFlags)

    /**
     * Kind 0: payload holds the text, callback holds the secondary text and action holds the icon.
     * For example, text "A", an icon and secondary text "B" reach IconTextRow as "A", icon, "B".
     */
    constructor(
        modifier: Modifier,
        text: String,
        icon: Icon2,
        secondaryText: String,
        itemId: Long,
        changed: Int,
        defaultFlags: Int
    ) : this(0, modifier, itemId, text, secondaryText, icon, changed, defaultFlags)

    /**
     * Every branch sets the low bit of [changed] so the chosen composable runs rather than skips.
     * Any kind outside 0 to 2 falls through to the video item.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Unit = when (kind) {
        0 -> ButtonBindingAdapter.IconTextRow(
            modifier,
            payload as String,
            action as Icon2,
            callback as String,
            itemId,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
        1 -> ProfileAvatar.QuestionAnswer(
            modifier,
            payload as Question,
            itemId,
            callback as Answer,
            action as (Any?, Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
        2 -> ComposeUtils.IconTextItem(
            modifier,
            action as Icon2,
            payload as String,
            callback as DisplayItem,
            itemId,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
        else -> ComposeUtils.VideoItem(
            modifier,
            itemId,
            payload as Video,
            callback as (Video) -> Unit,
            action as () -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
