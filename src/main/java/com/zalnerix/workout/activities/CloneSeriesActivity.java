/*
 * Opens the series-cloning screen by installing a composable built from CloneSeriesComposable,
 * given this activity and 1, as the content.
 */
package com.zalnerix.workout.activities;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import app.workout.CloneSeriesComposable;

import v8.BaseComposeActivity;

public final class CloneSeriesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent runs after the base activity's onCreate, with no parent composition and a
        // tracked lambda under a fixed key.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-2147464867, true, new CloneSeriesComposable(this, 1)));
    }
}
