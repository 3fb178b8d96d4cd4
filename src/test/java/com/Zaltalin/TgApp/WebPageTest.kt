/*
 * Checks WebViewActivity, opened either from the home's blog card or from an intent built with the
 * colour and address extras, and checks how the payment web view client routes URLs. open launches
 * MainActivity first, then sets up the web view activity from its own intent, adding the address
 * only when one is given. The tests read the loaded URL through Robolectric's WebView shadow, and
 * they read the toolbar tint and the progress bar from the views. Page-finished and URL overriding
 * are driven by calling the clients directly.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import app.ui.payment.PaymentWebViewClient
import com.zalnerix.common.ui.ToolbarComponent
import com.zalnerix.common.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Open a web page from the app, as the home actions open it (extras URL_CUSTOM, CUSTOM_COLOR). */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @get:Rule val backend = Backend()
    /**
     * A getter, so each use fetches the application of the current test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(url: String?): WebViewActivity {
        launch(MainActivity::class.java)
        val intent = Intent(app, WebViewActivity::class.java).putExtra("CUSTOM_COLOR", 0xFF336699.toInt())
        if (url != null) intent.putExtra("URL_CUSTOM", url)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    /** The centre tab's "Our blog" card opens its page in the app, tinted in the centre's colour. */
    @Test @Config(qualifiers = "w400dp-h1600dp") fun thePageLoadsUnderATintedToolbarThatClosesIt() {
        val home = loginHome()
        waitUntil { "Central Gym" in home.screenTexts() }
        home.tap("Central Gym")
        waitUntil { "Our blog" in home.screenTexts() }
        home.tap("Our blog")
        val opened = home.nextStarted()!!
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val webView = activity.findViewById<WebView>(com.zalnerix.common.R.id.webView)!!
        assertEquals("http://localhost:18080/blog", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        val toolbar = activity.findViewById<ToolbarComponent>(com.zalnerix.common.R.id.toolbar)!!
        // The cast needs the toolbar's background to be a ColorDrawable; its colour must equal the
        // centre's.
        assertEquals("Central Gym's colour", 0xFF2E7D32.toInt(), (toolbar.background as ColorDrawable).color)
        val progress = activity.findViewById<ProgressBar>(com.zalnerix.common.R.id.pbSync)!!
        assertEquals(View.VISIBLE, progress.visibility)
        // Robolectric's WebView does not run the page load, so the client's onPageFinished is
        // called by hand; the progress bar must go from visible to gone.
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost:18080/blog")
        assertEquals(View.GONE, progress.visibility)
        toolbar.toolbarBinding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test fun withoutAnAddressTheScreenSaysSoAndCloses() {
        val activity = open(null)
        // With no URL_CUSTOM extra, the activity shows the operation-failed toast and finishes
        // during setup, so both are checked right after open.
        assertEquals(app.getString(com.zalnerix.common.R.string.operation_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test fun intentLinksOpenTheirWebFallbackAndKnownHostsStayInThePage() {
        val activity = open("http://localhost:18080/centre/news")
        val webView = activity.findViewById<WebView>(com.zalnerix.common.R.id.webView)!!
        // A new client on the page's progress bar is called directly; a true result means it
        // handled the URL itself instead of leaving it to the WebView.
        val client = PaymentWebViewClient(activity.findViewById(com.zalnerix.common.R.id.pbSync))
        // For an intent link whose browser_fallback_url is https, the decoded fallback is loaded
        // in the same page.
        assertTrue(client.shouldOverrideUrlLoading(webView,
            "intent://pay#Intent;scheme=bank;S.browser_fallback_url=https%3A%2F%2Fbank.example%2Fpay;end"))
        assertEquals("https://bank.example/pay", shadowOf(webView).lastLoadedUrl)
        // A fallback with a non-web scheme is still reported as handled but loads nothing, so the
        // last loaded URL stays the earlier fallback.
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://pay#Intent;scheme=bank;S.browser_fallback_url=bank%3A%2F%2Fpay;end"))
        assertEquals("https://bank.example/pay", shadowOf(webView).lastLoadedUrl)
        // An unknown https host returns false and is left to the WebView, while a host the client
        // knows is handled and loaded in the page.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://elsewhere.example/"))
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.payments.sample-club.example/checkout"))
        assertEquals("https://www.payments.sample-club.example/checkout", shadowOf(webView).lastLoadedUrl)
    }
}
