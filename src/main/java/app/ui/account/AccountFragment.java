package app.ui.account;

import core.Unit;

import function.OneArgFunction;

import compose.ComposableLambda;

import text.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.o_2;

import app.ui.lambda.ComposeLambda;

import com.zalnerix.common.entities.api.login.Account;

import internal.Intrinsics;

/**
 * Shows Compose content for an account and dismisses itself when the account, its token or the
 * listener is missing.
 */
public final class AccountFragment extends o_2 {

  public static final int NO_ARGS = 0x00;

  public Account account;
  public OneArgFunction listener;

  @Override
  public void a0(final Bundle savedInstanceState) {
    super.a0(savedInstanceState);
    // A null account gives a null token, so one check covers a missing account and a missing
    // token.
    final String token = (account != null) ? account.getToken() : null;
    // A null token is tested before StringUtils is called, so an empty or missing token and a
    // missing listener both show the toast and dismiss.
    if (token == null || StringUtils.isNullOrEmpty(token) || listener == null) {
      Toast.makeText(s0(), 2131952813, Toast.LENGTH_LONG).show();
      x0(false, false);
    }

    // Runs even after the dismiss above, because nothing returns early.
    B0(2132017899);
    // A null account dismisses a second time here, after the earlier dismiss from the token check.
    if (account == null) {
      x0(false, false);
    }
  }

  @Override
  public View b0(final LayoutInflater inflater, final ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    final Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // Stays null only when there is no account, which marks the content as not set.
    Unit unit = null;
    final ComposeView composeView = new ComposeView(context, null, 6);

    final Account currentAccount = account;
    if (currentAccount != null) {
      final ComposeLambda content = new ComposeLambda(currentAccount, 15, this);
      composeView.setContent(new ComposableLambda(content, true, -963355483));
      unit = Unit.INSTANCE;
    }

    // Dismisses but still returns the empty ComposeView so that the caller always gets a view.
    if (unit == null) {
      x0(false, false);
    }
    return composeView;
  }
}
