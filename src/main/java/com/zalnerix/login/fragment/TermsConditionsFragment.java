/*
 * Shows Compose content and keeps the fragment's NavController. onCreateView returns a ComposeView
 * whose content is a composable lambda built around a SwitchLambda that holds this fragment.
 * onViewCreated runs after onCreateView and stores the NavController found from that view.
 */
package com.zalnerix.login.fragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.ui.lambdas2.SwitchLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TermsConditionsFragment extends Fragment {
    /**
     * Despite its name it holds a NavController; it stays null until onViewCreated assigns it.
     */
    public NavController binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ComposeView composeView = new ComposeView(context, null, 6);
        SwitchLambda switchLambda = new SwitchLambda(29, this);
        // The number is the composable's fixed key, and true makes the lambda tracked for
        // recomposition.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1622141632, true, switchLambda));
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws IllegalStateException if the ComposeView is not placed inside a navigation host.
        this.binding = Navigation.findNavController(view);
    }
}
