/*
 * Shows the programs screen from ScreenContentLambda. Each time it is created, it then broadcasts
 * an intent with the CLOSE_ROUTINE_ACTIVITY action.
 */
package com.zalnerix.workout.activities;

import ui.compose.content.ScreenContentLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.workout.ProgramsScreenActions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import v8.BaseComposeActivity;

public final class ProgramsActivity extends BaseComposeActivity {

    /**
     * Computed by ProgramsScreenActions, given this activity and 0, only on first read, then
     * cached. The raw Lazy is cast to Lazy<String> without a type check.
     */
    public final Lazy<String> programId = (Lazy) LazyKt.lazy(new ProgramsScreenActions(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-876724453, true, new ScreenContentLambda(6, this)));
        // Sent after setContent, and again on every recreation because onCreate runs each time.
        // The intent carries only an action, so it reaches whichever receivers are registered for
        // that action.
        sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
    }
}
