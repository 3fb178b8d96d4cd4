package com.zalnerix.wallet.activity;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import android.os.Bundle;

import scenes.ActivityContentKt;

import com.bumptech.glide.c_2;

import compose.ComposableLambda;

import app.di4.KoinLazyResolver;

import v8.BaseComposeActivity;

import wallet.WalletContent;

public final class WalletComposeActivity extends BaseComposeActivity {

    /**
     * Resolved once, on first access, under a lock so concurrent first reads share one instance.
     */
    public final Lazy dependency = c_2.F0(
            LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyResolver(this, 20));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContentKt.setContent(this,
                new ComposableLambda(new WalletContent(this, 1), true, 994495719));
    }
}
