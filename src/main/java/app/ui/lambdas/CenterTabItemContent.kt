/*
 * Draws one item of the center tab's lazy list from a list of untyped entries, and mode picks the
 * layout. In mode 0 each entry is a single CenterTabSection and is drawn as one full-width card.
 * In any other mode each entry is a list of up to two sections, drawn side by side with equal
 * weights. The list builder creates one instance per block and calls it from the lazy items lambda
 * with the item index, so the index must lie within sections.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.CenterTabClickLambda
import app.ui.composes.CenterTabCard
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection

/**
 * Mode is fixed at construction. Mode 0 needs sections to hold CenterTabSection values, and other
 * modes need lists of them; a mismatch throws ClassCastException at the cast.
 */
internal class CenterTabItemContent(
    private val sections: List<Any>,
    private val notificationsEnabled: Boolean,
    private val onSectionClick: (CenterTabSection) -> Unit,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(
        p1: LazyItemScope,
        p2: Int,
    ): Unit =
        renderItem(p1, p2)

    @Composable
    private fun renderItem(
        item: LazyItemScope,
        index: Int,
    ) {
        when (mode) {
            0 -> {
                val section = sections[index] as CenterTabSection
                val fallbackImage = "https://media.example/tasks/no-photo.jpg"
                // Single cards prefer image over imageSecundary and fall back to a fixed
                // placeholder URL when neither has a url.
                val imageUrl = section.image?.url ?: section.imageSecundary?.url ?: fallbackImage
                // The badge shows only for NOTIFICATIONS sections while notificationsEnabled is
                // true, and a missing cardTitle gives an empty label.
                CenterTabCard(
                    imageUrl = imageUrl,
                    label = section.cardTitle ?: "",
                    icon = painterResource(section.sectionType.resourceIcon),
                    enableBadge = section.sectionType == CenterTabCustomizationType.NOTIFICATIONS && notificationsEnabled,
                    onClick = CenterTabClickLambda(onSectionClick, 26, section),
                    modifier = Modifier.padding(vertical = 16.dp),
                )
            }
            else -> {
                // Two-column pair item
                val pair = sections[index] as List<CenterTabSection>
                // When CenterTabLazyContent builds the pairs with chunked(2), no chunk is empty,
                // so index 0 exists. The last chunk holds a single section when the count is odd:
                // five sections give chunks of 2, 2 and 1.
                val first = pair[0]
                val fallbackImage = "https://media.example/tasks/no-photo.jpg"
                // Paired cards prefer imageSecundary over image, the reverse of the single-card
                // order, and each column takes weight 1f so both halves are equal.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(vertical = 12.dp),
                ) {
                    // First column
                    CenterTabCard(
                        imageUrl = first.imageSecundary?.url ?: first.image?.url ?: fallbackImage,
                        label = first.cardTitle ?: "",
                        icon = painterResource(first.sectionType.resourceIcon),
                        enableBadge = first.sectionType == CenterTabCustomizationType.NOTIFICATIONS && notificationsEnabled,
                        onClick = ListElementClickLambda(0, pair, onSectionClick),
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                    )
                    // Second column
                    if (pair.size == 2) {
                        val second = pair[1]
                        CenterTabCard(
                            imageUrl = second.imageSecundary?.url ?: second.image?.url ?: fallbackImage,
                            label = second.cardTitle ?: "",
                            icon = painterResource(second.sectionType.resourceIcon),
                            enableBadge = second.sectionType == CenterTabCustomizationType.NOTIFICATIONS && notificationsEnabled,
                            onClick = ListElementClickLambda(1, pair, onSectionClick),
                            modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                        )
                    } else {
                        // Single item: empty equal-weight placeholder
                        Spacer(
                            modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                        )
                    }
                }
            }
        }
    }
}
