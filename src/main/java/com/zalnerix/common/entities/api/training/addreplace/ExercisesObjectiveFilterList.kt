package com.zalnerix.common.entities.api.training.addreplace

/** The exercises of the bank that train one objective, as the add-or-replace filter lists them. */
class ExercisesObjectiveFilterList : ArrayList<ExercisesObjectiveFilterItem>()
