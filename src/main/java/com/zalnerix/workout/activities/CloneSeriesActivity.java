package com.zalnerix.workout.activities;

import compose.ComposableLambda;

import android.os.Bundle;

import scenes.ActivityContentKt;

import app.workout.CloneSeriesComposable;

import v8.BaseComposeActivity;

public final class CloneSeriesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentKt.setContent(this,
                new ComposableLambda(new CloneSeriesComposable(this, 1), true, -2147464867));
    }
}
