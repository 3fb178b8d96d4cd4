/*
 * Hosts Compose content inside a plain fragment. onCreateView builds a ComposeView from the
 * inflater's context and sets its content to a composable lambda wrapping
 * RecoverDataAccessContent, which is given this fragment.
 */
package com.zalnerix.login.fragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.login.listeners.RecoverDataAccessContent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecoverDataAccessFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context);
        RecoverDataAccessContent recoverDataAccessContent = new RecoverDataAccessContent(this, 1);
        // The number is the lambda's fixed composable key, and true marks it as tracked so that
        // Compose can recompose it when state it reads changes.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(677844640, true, recoverDataAccessContent));
        return composeView;
    }
}
