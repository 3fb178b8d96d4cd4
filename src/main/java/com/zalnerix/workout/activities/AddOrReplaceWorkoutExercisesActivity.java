/*
 * Creates the screen for adding or replacing workout exercises by setting a composable built from
 * AddOrReplaceExercisesContent, given this activity and 1, as its content.
 */
package com.zalnerix.workout.activities;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import app.workout.AddOrReplaceExercisesContent;

import v8.BaseComposeActivity;

public final class AddOrReplaceWorkoutExercisesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The composable lambda is tracked and keyed by a fixed integer. The null argument means
        // no parent composition.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(363942941, true, new AddOrReplaceExercisesContent(this, 1)));
    }
}
