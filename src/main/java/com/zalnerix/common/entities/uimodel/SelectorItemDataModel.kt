/*
 * Mutable selectable entry with an id, optional title and subtitle, and selection flag.
 */
package com.zalnerix.common.entities.uimodel

data class SelectorItemDataModel(
    var id: String,
    var title: String? = null,
    var subtitle: String? = null,
    var selected: Boolean = false
)
