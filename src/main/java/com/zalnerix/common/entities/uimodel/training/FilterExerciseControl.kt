package com.zalnerix.common.entities.uimodel.training

/** The filter of the add-or-replace list: the kind listed ([subFilterId], 13 for sports), its label and the text searched. */
class FilterExerciseControl {
    var subFilterId = 0
    var txtSubFilter: String? = null
    var filterText: String? = null
}
