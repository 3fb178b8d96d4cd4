/*
 * Shows the wallet screen by setting a composable built from WalletContent as the content. It also
 * holds a dependency that is resolved lazily.
 */
package com.zalnerix.wallet.activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.di4.KoinLazyResolver;

import v8.BaseComposeActivity;

import wallet.WalletContent;

public final class WalletComposeActivity extends BaseComposeActivity {

    /**
     * Resolved through KoinLazyResolver, given this activity and 20, only when its value is first
     * read. SYNCHRONIZED makes concurrent first reads share one initialization, and onCreate does
     * not read it.
     */
    public final Lazy dependency = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyResolver(this, 20));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set after super.onCreate, so the base activity's setup runs first.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(994495719, true, new WalletContent(this, 1)));
    }
}
