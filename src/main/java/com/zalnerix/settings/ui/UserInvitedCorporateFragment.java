package com.zalnerix.settings.ui;

import ui.compose.content.ScreenContentLambda;

import composable.ComposableLambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import checks.Intrinsics;

/**
 * Hosts a Compose screen inside a fragment by returning a ComposeView as its view.
 */
public final class UserInvitedCorporateFragment extends Fragment {
    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.X(inflater, "inflater");
        Context requireContext = inflater.getContext();
        Intrinsics.W(requireContext, "getContext(...)");
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        // Index 3 selects this screen inside the shared ScreenContentLambda;
        // BiometricDataManagementFragment uses 2.
        ScreenContentLambda content = new ScreenContentLambda(3, this);
        composeView.setContent(new ComposableLambda(content, true, -1379998166));
        return composeView;
    }
}
