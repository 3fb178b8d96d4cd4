/*
 * Renders one HomeTabItem row inside a lazy list, configured by a kind code. The edit icon is
 * shown only when showIcon is set, and the header icon is fixed. Three TabAction handlers, each
 * built from onClick and an integer code, are passed as the item's first, second and third
 * actions. Kind 0 uses codes 6, 7 and 8, and any other kind uses 23, 24 and 25.
 */
package app.home3

import actions.TabAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.HomeTabItem
import header.HomeTabItemState

/**
 * HomeTabLazyColumnContent builds it with kind 0, passing its editable flag as showIcon and its
 * visible flag as enabled.
 */
class HomeTabItemContent {
    private val kind: Int
    private val showIcon: Boolean
    private val enabled: Boolean
    private val onClick: (Any?) -> Any?

    constructor(
        showIcon: Boolean,
        enabled: Boolean,
        onClick: (Any?) -> Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.showIcon = showIcon
        this.enabled = enabled
        this.onClick = onClick
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        val headerIcon = R.drawable.ic_fitness
        val headerIconEdit = R.drawable.ic_edit_24dp
        // ternary (condition true -> icon, false -> null)
        val editIcon: Int? = if (this.showIcon) headerIconEdit else null

        when (this.kind) {
            0 -> {
                // remember keyed on onClick keeps each handler across recompositions and rebuilds
                // it only when onClick changes.
                val onSettingsShortcutActions = remember(onClick) { TabAction(6, onClick) }
                val onGeneralShortcutActions = remember(onClick) { TabAction(7, onClick) }
                val onGeneralActions = remember(onClick) { TabAction(8, onClick) }
                HomeTabItem(
                    HomeTabItemState(
                        editIcon,
                        headerIcon,
                        isEnabled = this.enabled,
                        onFirstAction = onSettingsShortcutActions,
                        onSecondAction = onGeneralShortcutActions,
                        onThirdAction = onGeneralActions,
                    )
                )
            }
            else -> {
                val onButtonClick = remember(onClick) { TabAction(23, onClick) }
                val onCredentialsActions = remember(onClick) { TabAction(24, onClick) }
                val onMenuClick = remember(onClick) { TabAction(25, onClick) }
                HomeTabItem(
                    HomeTabItemState(
                        editIcon,
                        headerIcon,
                        isEnabled = this.enabled,
                        onFirstAction = onButtonClick,
                        onSecondAction = onCredentialsActions,
                        onThirdAction = onMenuClick,
                    )
                )
            }
        }
    }
}
