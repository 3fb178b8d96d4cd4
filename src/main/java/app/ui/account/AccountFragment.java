/*
 * Callers assign account and listener directly on the instance before it is created, since neither
 * is read from arguments. A fragment re-created by the system therefore starts with both null and
 * dismisses itself. onCreate validates the fields, then onCreateView builds a ComposeView showing
 * AccountComposables.login2FAContent for the account.
 */
package app.ui.account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.text.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;

import account.AccountComposables;

import com.zalnerix.common.entities.api.login.Account;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows Compose content for an account and dismisses itself when the account, its token or the
 * listener is missing.
 */
public final class AccountFragment extends DialogFragment {

  public static final int NO_ARGS = 0x00;

  public Account account;
  public Function1 listener;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final String token = (account != null) ? account.getToken() : null;
    // A null account yields a null token, so it also lands here. dismiss() does not end this
    // method, so setStyle below still runs.
    if (token == null || StringUtils.isNullOrEmpty(token) || listener == null) {
      Toast.makeText(requireContext(), 2131952813, Toast.LENGTH_LONG).show();
      dismiss();
    }

    setStyle(STYLE_NORMAL, 2132017899);
    if (account == null) {
      dismiss();
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // Throws a NullPointerException at once if the framework passes a null inflater.
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    final Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // unit records whether content was set, and it stays null only when account is null, which
    // triggers the dismiss below.
    Unit unit = null;
    final ComposeView composeView = new ComposeView(context);

    // The field is read once into a local, so the null check and the content call see the same
    // account.
    final Account currentAccount = account;
    if (currentAccount != null) {
      composeView.setContent(AccountComposables.login2FAContent(this, currentAccount));
      unit = Unit.INSTANCE;
    }

    if (unit == null) {
      dismiss();
    }
    // The view is returned even on the dismiss path, so the framework always gets a non-null view.
    return composeView;
  }
}
