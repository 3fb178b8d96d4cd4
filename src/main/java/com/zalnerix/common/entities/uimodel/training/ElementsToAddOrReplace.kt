/*
 * Keeps the add-or-replace screen's state in holders created once with this object. The replace
 * methods refill those lists in place instead of swapping them, so code holding a reference to
 * exercises or to activitiesAndSports sees the new contents.
 */
package com.zalnerix.common.entities.uimodel.training

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.api.training.addreplace.Sport

/** What the add-or-replace filter shows: the exercises of the bank, and the activities and sports of the centre. */
class ElementsToAddOrReplace {
    val exercises = ArrayList<ExercisesObjectiveFilterItem>()
    val activitiesAndSports = GetActivitiesAndSportsCenter()
    val filterExerciseControl = FilterExerciseControl()
    val elementsSelectedToAddOrReplace = ElementsSelectedToAddOrReplace()

    /**
     * Clears first, then adds, so an empty list leaves the holder empty; the result is addAll's
     * Boolean, true only when list had elements.
     */
    fun replaceExerciseList(list: List<ExercisesObjectiveFilterItem>) = exercises.run { clear(); addAll(list) }

    fun replaceActivities(list: List<Activity>) = activitiesAndSports.activities.run { clear(); addAll(list) }

    fun replaceSports(list: List<Sport>) = activitiesAndSports.sports.run { clear(); addAll(list) }
}
