/*
 * Shows a web page inside this activity. onCreate inflates a data-bound layout, sets its colour
 * from an optional CUSTOM_COLOR int extra, wires the toolbar back button, and loads the URL_CUSTOM
 * string extra into a WebView with JavaScript and DOM storage turned on. A missing or empty URL
 * shows a short failure toast and finishes the activity before the WebView is touched. The
 * progress bar is made visible first and is then handed to a PaymentWebViewClient, so the activity
 * and the client work on the same view.
 */
package com.zalnerix.common.ui.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import actions.ClickAction;

import base.BaseActivity;

import bindings.WebViewBinding;
import bindings.WebViewBindingImpl;

import colors.ColorResourcesKt;

import com.zalnerix.common.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.payment.PaymentWebViewClient;

public final class WebViewActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * Assigned once at the start of onCreate. Every later read in onCreate is null-checked and
     * throws Kotlin's uninitialized-property exception naming binding if the field is null.
     */
    public WebViewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; setContentView below makes its root the window
        // content.
        WebViewBinding inflate = (WebViewBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558458, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // When the extra is absent the colour resource is used instead, so the binding always
        // receives a colour.
        int intExtra = getIntent().getIntExtra("CUSTOM_COLOR", ColorResourcesKt.getColor(this, 2131099764));
        WebViewBindingImpl webViewBindingImpl = (WebViewBindingImpl) inflate;
        webViewBindingImpl.setCustomColor(intExtra);
        WebViewBinding webViewBinding3 = this.binding;
        if (webViewBinding3 != null) {
            setContentView(webViewBinding3.getRoot());
            WebViewBinding webViewBinding4 = this.binding;
            if (webViewBinding4 != null) {
                // The back button's listener is a ClickAction built with code 11 and this
                // activity.
                webViewBinding4.toolbar.getToolbarBinding().backButton.setOnClickListener(new ClickAction(11, this));
                WebViewBinding webViewBinding5 = this.binding;
                if (webViewBinding5 != null) {
                    // 0 is View.VISIBLE. The bar is shown before the URL check, so a failed check
                    // finishes the activity with the bar still showing.
                    webViewBinding5.pbSync.setVisibility(0);
                    String stringExtra = getIntent().getStringExtra("URL_CUSTOM");
                    // A missing extra becomes "", so null and empty take the same exit. For
                    // example, with no URL_CUSTOM extra the length is 0, which leads to a toast
                    // and finish().
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (stringExtra.length() == 0) {
                        // 0 is Toast.LENGTH_SHORT. The return stops onCreate, so no WebView setup
                        // runs for an activity that is finishing.
                        Toast.makeText(this, R.string.operation_failed, 0).show();
                        finish();
                        return;
                    }
                    WebViewBinding webViewBinding6 = this.binding;
                    if (webViewBinding6 != null) {
                        WebView webView = webViewBinding6.webView;
                        webView.getSettings().setJavaScriptEnabled(true);
                        WebViewBinding webViewBinding7 = this.binding;
                        if (webViewBinding7 != null) {
                            webView.getSettings().setDomStorageEnabled(true);
                            WebViewBinding webViewBinding8 = this.binding;
                            if (webViewBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ProgressBar pbSync = webViewBinding8.pbSync;
                            Intrinsics.checkNotNullExpressionValue(pbSync, "pbSync");
                            // The client is set before loadUrl so that it sees the first page
                            // load.
                            webView.setWebViewClient(new PaymentWebViewClient(pbSync));
                            WebViewBinding webViewBinding9 = this.binding;
                            if (webViewBinding9 != null) {
                                webViewBinding9.webView.loadUrl(stringExtra);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
