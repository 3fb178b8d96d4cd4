package com.zalnerix.services.ui.activities;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.os.Bundle;

import activitycontent.ActivityContentKt;

import com.bumptech.glide.c_2;

import composable.ComposableLambda;

import composecontent.ComposeContentLambda;

import dependencies.DependencyLambda;

import base.BaseComposeActivity;

public final class ServicesActivity extends BaseComposeActivity {
    // Dependencies are resolved on first access.
    public final Lazy navigationRouter = c_2.F0(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 14));

    /**
     * SYNCHRONIZED lets concurrent first reads see a single resolved instance; the second
     * DependencyLambda argument chooses which dependency is resolved.
     */
    public final Lazy schoolRouter = c_2.F0(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 15));

    public final Lazy sdkAddOnRouter = c_2.F0(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLambda(this, 16));

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComposeContentLambda content = new ComposeContentLambda(this, 1);
        // The content lambda is wrapped with a fixed key, so keep that number stable for the same
        // content.
        ActivityContentKt.setContent(this, new ComposableLambda(content, true, -1335181436));
    }
}
