/*
 * Turns one position in a category list into a no-argument click callback that sends that
 * category's id and name onward.
 */
package app.home.items

import com.zalnerix.common.entities.api.services.CategoryServiceDto

class CategoryClickHandler(
    private val index: Int,
    private val categories: List<CategoryServiceDto>,
    private val onClick: (String, String) -> Unit,
) : (() -> Unit) {

    /**
     * The category is looked up only when the callback fires, so an index outside the list throws
     * at click time.
     */
    override fun invoke() = categories[index].run { onClick(id, name) }

}
