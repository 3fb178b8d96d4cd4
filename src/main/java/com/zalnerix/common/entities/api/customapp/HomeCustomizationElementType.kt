/*
 * Ids of the kinds of a home section element, matching SectionElements.type.
 */
package com.zalnerix.common.entities.api.customapp

enum class HomeCustomizationElementType(val id: Int) {
    Button(1),
    SubSection(2),
    Thumbnail(3)
}
