/*
 * Models the element kinds a home section can hold, each carrying an id and an order through the
 * sealed base, so a when over the subclasses is exhaustive.
 */
package com.zalnerix.common.entities.uimodel.customapp

sealed class HomeSectionElements(
    val id: String,
    val order: Int
) {

    class HomeButton(
        id: String,
        order: Int,
        val text: String,
        val action: HomeActions?
    ) : HomeSectionElements(
        id, order
    )

    class HomeThumbnail(
        id: String,
        order: Int,
        val cardTitle: String,
        val cardSubtitle: String,
        val url: String
    ) : HomeSectionElements(
        id, order
    )

    class HomeSubSection(
        id: String,
        order: Int,
        val backgroung: String,
        val action: HomeActions?
    ) : HomeSectionElements(
        id, order
    )

    /**
     * Fallback element kind holding only id and order, with no content.
     */
    class HomeUnknown(id: String, order: Int) : HomeSectionElements(id, order)

}
