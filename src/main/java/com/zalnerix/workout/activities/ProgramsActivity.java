package com.zalnerix.workout.activities;

import ui.compose.content.ScreenContentLambda;

import lang.LazyValue;

import android.content.Intent;
import android.os.Bundle;

import scenes.ActivityContentKt;

import app.workout.ProgramsScreenActions;

import com.bumptech.glide.c_2;

import compose.ComposableLambda;

import v8.BaseComposeActivity;

public final class ProgramsActivity extends BaseComposeActivity {

    /**
     * Created lazily, so the dependency is built only when first read.
     */
    public final LazyValue programsDependency = c_2.G0(new ProgramsScreenActions(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentKt.setContent(this,
                new ComposableLambda(new ScreenContentLambda(6, this), true, -876724453));
        // Sent after the content is set, asking any open routine screen listening for this action
        // to close.
        sendBroadcast(new Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"));
    }
}
