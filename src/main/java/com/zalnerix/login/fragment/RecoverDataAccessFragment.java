package com.zalnerix.login.fragment;

import V.c_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.login.listeners.RecoverDataAccessContent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Screen built entirely in Compose; the view is created in code rather than from a layout.
 */
public final class RecoverDataAccessFragment extends Fragment {
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = layoutInflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Uses the inflater's context so the Compose content picks up the fragment's theme.
        ComposeView composeView = new ComposeView(context, null, 6);
        RecoverDataAccessContent recoverDataAccessContent = new RecoverDataAccessContent(this, 1);
        // The true flag and the key are passed with the content lambda; the key must stay stable
        // for the composition to be tracked across recompositions.
        composeView.setContent(new c_2(recoverDataAccessContent, true, 677844640));
        return composeView;
    }
}
