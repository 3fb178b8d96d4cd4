/*
 * Fragment whose view is a ComposeView built from the inflater's context, with
 * ScreenContentLambda(3, this) supplying the composable content. No layout is inflated and Compose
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

public final class UserInvitedCorporateFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context requireContext = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
        // The view is returned without being attached, and the fragment manager then adds it to
        // container.
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        ScreenContentLambda content = new ScreenContentLambda(3, this);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1379998166, true, content));
        return composeView;
    }
}
