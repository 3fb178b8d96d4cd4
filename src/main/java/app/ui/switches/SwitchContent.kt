/*
 * Stores the arguments for one of two composable calls and makes that call on render. The first
 * constructor sets index 0, which shows a checkbox, and the second sets index 1, which shows a
 * tutorial page.
 */
package app.ui.switches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui5.AppComposables
import app.workout.ui6.AppTheme
import rewards.viewmodel.RewardsTutorialPage

class SwitchContent  {
    private val index: Int
    /**
     * Both content and action are held as Any, and render casts them back according to index.
     * These casts only hold because each constructor sets the matching index.
     */
    private val content: Any
    private val enabled: Boolean
    private val duration: Long
    private val action: Any
    private val flags: Int
    private val extraFlags: Int

    constructor(content: Modifier, enabled: Boolean, action: (Boolean) -> Unit, duration: Long, flags: Int, extraFlags: Int) {
        this.index = 0
        this.content = content
        this.enabled = enabled
        this.duration = duration
        this.action = action
        this.flags = flags
        this.extraFlags = extraFlags
    }

    /**
     * The parameter order differs from the first constructor, with duration coming before action
     * here.
     */
    constructor(content: RewardsTutorialPage, enabled: Boolean, duration: Long, action: () -> Unit, flags: Int, extraFlags: Int) {
        this.index = 1
        this.content = content
        this.enabled = enabled
        this.duration = duration
        this.action = action
        this.flags = flags
        this.extraFlags = extraFlags
    }

    @Composable
    fun render() {
        when (index) {
            // This lambda cast is unchecked at runtime, so a mismatch would only show up when the
            // action is invoked.
            0 -> AppComposables.showCheckbox(content as Modifier, enabled, action as (Boolean) -> Unit, duration)
            1 -> AppTheme.tutorialPage(content as RewardsTutorialPage, enabled, duration, action as () -> Unit)
        }
    }
}
