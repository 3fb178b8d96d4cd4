package com.zalnerix.icebreaker.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import icebreaker.ui.IcebreakerContent;
import v8.BaseComposeActivity;

/** The first setup of the member's public profile (the icebreaker): its navigation graph in the activity's theme. */
public final class InitIcebreakerActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1409569961, true, new IcebreakerContent(this, 1)));
    }
}
