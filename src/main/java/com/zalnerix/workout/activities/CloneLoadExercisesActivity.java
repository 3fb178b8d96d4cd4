package com.zalnerix.workout.activities;

import home.HomeViewModel;

import iterables.IterableUtils;

import compose.ComposableLambda;

import android.content.Intent;
import android.os.Bundle;

import scenes.ActivityContentKt;

import app.workout.CloneExercisesComposable;

import com.bumptech.glide.e_2;

import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v8.BaseComposeActivity;

public final class CloneLoadExercisesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing exercise list extra gives null and leads to the empty list below instead of a
        // failure.
        Iterable exercises = e_2.c0(intent, "EXERCISE_LIST", WorkoutBlockDetail.class);
        List list;
        if (exercises != null) {
            // Sized from the source when it is a collection, else 10 to start; the list grows as
            // needed.
            ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(exercises, 10));
            Iterator it = exercises.iterator();
            while (it.hasNext()) {
                WorkoutBlockDetail detail = (WorkoutBlockDetail) it.next();
                arrayList.add(WorkoutListWrapperKt.toWorkoutExerciseItem(detail));
            }
            list = arrayList;
        } else {
            // With no list the screen still opens, showing no exercises to clone from.
            list = HomeViewModel.EMPTY;
        }
        Intent intent2 = getIntent();
        // The selected exercise is required; without it the screen cannot open and the activity
        // ends.
        WorkoutBlockDetail workoutBlockDetail = (WorkoutBlockDetail) e_2.b0(intent2,
                "EXERCISE_SELECTED", WorkoutBlockDetail.class);
        WorkoutExerciseItem workoutExerciseItem = null;
        if (workoutBlockDetail != null) {
            workoutExerciseItem = WorkoutListWrapperKt.toWorkoutExerciseItem(workoutBlockDetail);
        }
        if (workoutExerciseItem != null) {
            ActivityContentKt.setContent(this,
                    new ComposableLambda(new CloneExercisesComposable(workoutExerciseItem, list, this,
                            1), true, 494468650));
        } else {
            // No selected exercise: close with a cancelled result
            setResult(0);
            finish();
        }
    }
}
