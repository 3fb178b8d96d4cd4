package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport

/** The activities and sports chosen in the add-or-replace list. */
class ElementsSelectedToAddOrReplace {
    val activitiesSelected = ArrayList<Activity>()
    val sportsSelected = ArrayList<Sport>()
}
