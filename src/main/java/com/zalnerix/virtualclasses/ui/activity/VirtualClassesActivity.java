/*
 * After the base activity's setup, installs a composable built from AlreLiaContent, given this
 * activity and 1, as the whole screen content.
 */
package com.zalnerix.virtualclasses.ui.activity;

import alrelia.AlreLiaContent;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;


import v8.BaseComposeActivity;

public final class VirtualClassesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContent gets a null parent composition. The content lambda is created as tracked
        // (true) under a fixed key.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(1828318059, true, new AlreLiaContent(this, 1)));
    }
}
