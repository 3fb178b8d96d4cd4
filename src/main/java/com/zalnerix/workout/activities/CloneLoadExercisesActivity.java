/*
 * Builds a clone screen for one selected exercise. It turns the WorkoutBlockDetail list and the
 * selected WorkoutBlockDetail from the launching intent into WorkoutExerciseItem values and passes
 * both, with this activity, to CloneExercisesComposable. Without a selected exercise no content is
 * set.
 */
package com.zalnerix.workout.activities;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.os.Bundle;

import app.workout.CloneExercisesComposable;

import androidx.core.content.IntentCompat;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import v8.BaseComposeActivity;

public final class CloneLoadExercisesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Reads the EXERCISE_LIST extra as WorkoutBlockDetail parcelables. If it is absent, the
        // result is null and the list falls back to empty below.
        Iterable exercises = IntentCompat.getParcelableArrayListExtra(intent, "EXERCISE_LIST", WorkoutBlockDetail.class);
        List list;
        if (exercises != null) {
            // collectionSizeOrDefault presizes to the collection's size, or 10 if it is not a
            // Collection. For example, three details become three items in the same order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(exercises, 10));
            Iterator it = exercises.iterator();
            while (it.hasNext()) {
                WorkoutBlockDetail detail = (WorkoutBlockDetail) it.next();
                arrayList.add(WorkoutListWrapperKt.toWorkoutExerciseItem(detail));
            }
            list = arrayList;
        } else {
            list = CollectionsKt.emptyList();
        }
        Intent intent2 = getIntent();
        // EXERCISE_SELECTED is read separately from the list, and only this value decides whether
        // the screen is shown.
        WorkoutBlockDetail workoutBlockDetail = (WorkoutBlockDetail) IntentCompat.getParcelableExtra(intent2,
                "EXERCISE_SELECTED", WorkoutBlockDetail.class);
        WorkoutExerciseItem workoutExerciseItem = null;
        if (workoutBlockDetail != null) {
            workoutExerciseItem = WorkoutListWrapperKt.toWorkoutExerciseItem(workoutBlockDetail);
        }
        if (workoutExerciseItem != null) {
            // The list may be empty at this point. Only the selected item has to be non-null.
            ComponentActivityKt.setContent(this, null,
                    (Function2) ComposableLambdaKt.composableLambdaInstance(494468650, true, new CloneExercisesComposable(workoutExerciseItem, list, this,
                            1)));
        } else {
            // No selected exercise: close with a cancelled result
            setResult(0);
            // The list built above is still converted before this branch is reached, and it is
            // discarded when the activity closes here.
            finish();
        }
    }
}
