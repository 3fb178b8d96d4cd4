/*
 * Compose screen whose onCreate hands the window content to a ServicesScreenContent lambda wrapped
 * as a composable. Three dependencies are held as lazy fields, each built only when it is first
 * read.
 */
package com.zalnerix.services.ui.activities;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.services.ui.ServicesScreenContent;

import kotlin.jvm.functions.Function2;

import dependencies.DependencyLambda;

import v8.BaseComposeActivity;

public final class ServicesActivity extends BaseComposeActivity {
    // Dependencies are resolved on first access.
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 14));

    /**
     * SYNCHRONIZED mode runs each initializer at most once, even when several threads read the
     * field at the same moment, and every later read returns the same instance.
     */
    public final Lazy schoolRouter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 15));

    public final Lazy sdkAddOnRouter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 16));

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate has to run first so the base activity is set up before setContent
        // attaches the composition.
        super.onCreate(bundle);
        ServicesScreenContent content = new ServicesScreenContent(this, 1);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1335181436, true, content));
    }
}
