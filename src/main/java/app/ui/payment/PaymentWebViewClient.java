/*
 * Steers link handling in a WebView and hides the progress view once a page finishes. Links to
 * either of the two listed hosts load in the same view. An intent-scheme link is reduced to its
 * browser_fallback_url, which loads only when it is an http or https address. Every other link is
 * left to the WebView.
 */
package app.ui.payment;

import app.text.StringUtils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import java.net.URISyntaxException;

public final class PaymentWebViewClient extends WebViewClient {
    public final View progressBar;

    public PaymentWebViewClient(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Hosts are compared exactly, so a subdomain or a host with different letter case does not
        // match.
        if (Intrinsics.areEqual("www.payments.sample-club.example",
                Uri.parse(url).getHost())) {
            view.loadUrl(url);
            return true;
        } else if (Intrinsics.areEqual("www.marketplace.sample-club.example",
                Uri.parse(url).getHost())) {
            view.loadUrl(url);
            return true;
        } else if (StringUtils.startsWith(url, "intent://", false)) {
            Intent intent;
            try {
                // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the link in its intent: form.
                intent = Intent.parseUri(url, 1);
            } catch (URISyntaxException e) {
                // A malformed intent link is left to the WebView's default handling.
                return false;
            }
            if (intent != null) {
                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                // A fallback that is not http or https is dropped but the link still counts as
                // handled, so nothing loads; with no fallback, the WebView gets the link back.
                if (fallbackUrl != null) {
                    if (isWebUrl(fallbackUrl)) {
                        view.loadUrl(fallbackUrl);
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        this.progressBar.setVisibility(View.GONE);
    }

    // Accepts only http and https addresses
    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
