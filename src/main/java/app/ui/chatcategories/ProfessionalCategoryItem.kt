/*
 * Draws one professional category as a 16 dp padded card within a lazy list row. It picks the
 * category by row index and reports a click with that same category.
 */
package app.ui.chatcategories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.AppComposables
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory

internal class ProfessionalCategoryItem(
    private val tintColor: Int,
    private val categories: List<ProfessionalCategory>,
    private val onCategoryClick: (ProfessionalCategory) -> Unit
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // The caller sizes the row count from this same list, which keeps index within categories'
        // bounds.
        val category = categories[index]

        // Color(Int) reads tintColor as a packed ARGB value, with alpha in the top byte.
        AppComposables.CategoryCard(
            modifier = Modifier.padding(16.dp),
            image = category.urlImage,
            text = category.name,
            background = Color(tintColor),
            onClick = {
                onCategoryClick(category)
            },
        )
    }
}
