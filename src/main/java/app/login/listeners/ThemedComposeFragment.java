package app.login.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ThemedComposeFragment extends androidx.fragment.app.u_2 {
    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        zf.e_2.X(inflater, "inflater");
        Context context = inflater.getContext();
        zf.e_2.W(context, "getContext(...)");
        // 6 is passed with the null attribute set, so the view is built from the context alone.
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setContent(AppTheme.theme);
        return composeView;
    }
}
