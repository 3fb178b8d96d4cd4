/*
 * Fills a LazyColumn for the home tab in four parts: a header row, a customization header when
 * showHeader is set, one item per customization section, and a 64 dp spacer at the end. Every row
 * receives the same onAction and gradient colors.
 */
package app.home3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization
import app.auth.screens.CustomAppScreenLambda

class HomeTabLazyColumnContent(
    private val showHeader: Boolean,
    private val customization: HomeTabCustomization,
    private val editable: Boolean,
    private val visible: Boolean,
    private val onAction: (Any?) -> Any?,
    private val startColor: Long,
    private val endColor: Long,
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyColumn: LazyListScope) {
        val headerItemEdit = HomeTabItemContent(editable, visible, onAction, 0)
        lazyColumn.item { headerItemEdit(this) }

        if (showHeader) {
            val homeTabHeaderSection = CustomAppScreenLambda(onAction, customization, startColor, endColor)
            lazyColumn.item { homeTabHeaderSection.renderScreen(this) }
        }

        val sections = customization.sections
        // One HomeTabSectionList is shared by every section item and renders the section at the
        // index it is given.
        val sectionList = HomeTabSectionList(sections, onAction, startColor, endColor)
        lazyColumn.items(
            count = sections.size,
            key = null,
            contentType = { index -> NullCallback(sections[index]) },
            itemContent = { index -> sectionList(this, index) }
        )

        lazyColumn.item { Spacer(Modifier.size(64.dp)) }
    }
}
