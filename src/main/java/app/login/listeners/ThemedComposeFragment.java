/*
 * Provides a fragment whose whole view is a ComposeView rendering the shared AppTheme composable,
 * built again on every onCreateView.
 */
package app.login.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemedComposeFragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view is built from the context alone.
        ComposeView composeView = new ComposeView(context);
        // The cast is needed because setContent takes a two-argument composable function, which
        // ComposableLambda implements.
        composeView.setContent((kotlin.jvm.functions.Function2) AppTheme.theme);
        // Returned unattached; the fragment framework adds it to the container itself.
        return composeView;
    }
}
