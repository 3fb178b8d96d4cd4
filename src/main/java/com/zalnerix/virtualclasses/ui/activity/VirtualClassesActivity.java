package com.zalnerix.virtualclasses.ui.activity;

import alrelia.AlreLiaContent;

import compose.ComposableLambda;

import android.os.Bundle;

import scenes.ActivityContentKt;

import v8.BaseComposeActivity;

public final class VirtualClassesActivity extends BaseComposeActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentKt.setContent(this,
                new ComposableLambda(new AlreLiaContent(this, 1), true, 1828318059));
    }
}
