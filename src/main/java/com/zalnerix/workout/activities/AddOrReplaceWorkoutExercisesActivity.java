package com.zalnerix.workout.activities;

import compose.ComposableLambda;

import android.os.Bundle;

import scenes.ActivityContentKt;

import app.workout.AddOrReplaceExercisesContent;

import v8.BaseComposeActivity;

public final class AddOrReplaceWorkoutExercisesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentKt.setContent(this,
                new ComposableLambda(new AddOrReplaceExercisesContent(this, 1), true, 363942941));
    }
}
