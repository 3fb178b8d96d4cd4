/*
 * Fragment whose whole view is a ComposeView built from the inflater's context, with
 * ScreenContentLambda(2, this) supplying the composable content. No layout is inflated and Compose
 * draws the whole screen.
 */
package com.zalnerix.settings.ui;

import ui.compose.content.ScreenContentLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricDataManagementFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
        // The view is returned unattached, and the fragment manager then places it into container.
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        ScreenContentLambda content = new ScreenContentLambda(2, this);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-181881700, true, content));
        return composeView;
    }
}
