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

public final class BiometricDataManagementFragment extends Fragment {
    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.X(inflater, "inflater");
        Context requireContext = inflater.getContext();
        Intrinsics.W(requireContext, "getContext(...)");
        // The trailing 6 is passed along with a null attribute set to create the ComposeView from
        // code.
        ComposeView composeView = new ComposeView(requireContext, null, 6);
        // The 2 selects which screen this shared content lambda renders;
        // UserInvitedCorporateFragment passes 3.
        ScreenContentLambda content = new ScreenContentLambda(2, this);
        composeView.setContent(new ComposableLambda(content, true, -181881700));
        return composeView;
    }
}
