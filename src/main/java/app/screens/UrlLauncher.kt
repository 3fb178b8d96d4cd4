/*
 * Opens the URL it is invoked with, choosing the viewer by the index fixed at construction. Index
 * 1 decides by the URL's content, and every other index starts WebViewActivity with the URL and
 * the repository's custom color as extras. Each branch starts its activity from the stored
 * Context.
 */
package app.screens

import app.common.AppHelpersKt
import customapp.CustomAppRepository

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zalnerix.common.ui.activities.WebViewActivity

import kotlin.jvm.internal.Lambda

/**
 * Opens a URL either in the in-app web view, an external viewer or a custom tab; [index] selects the behaviour.
 */
class UrlLauncher(
    private val context: Context,
    private val colorSettings: CustomAppRepository,
    private val index: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(p1: String) {

        when (index) {
            0 -> {
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtra("URL_CUSTOM", p1)
                    putExtra("CUSTOM_COLOR", colorSettings.getCustomColor())
                }
                context.startActivity(intent)
            }
            1 -> {
                // Index 1 checks in order: live-stream embed URLs go to the web view, Zoom links
                // to an external ACTION_VIEW intent, and everything else to a custom tab. Every
                // check is case-sensitive.
                if (p1.contains("embed/live_stream?channel=", ignoreCase = false)) {
                    val intent = Intent(context, WebViewActivity::class.java).apply {
                        putExtra("URL_CUSTOM", p1)
                        putExtra("CUSTOM_COLOR", colorSettings.getCustomColor())
                    }
                    context.startActivity(intent)

                } else if (p1.contains(
                        "https://zoom.us",
                        ignoreCase = false
                    ) ||
                    p1.contains("https://us02web.zoom.us", false)
                ) {
                    // Only the part before the first space is the meeting link.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(p1.split(" ")[0])
                        )
                    )
                } else {
                    // The custom tab gets the same custom color that the web view branches pass as
                    // an extra.
                    AppHelpersKt.openCustomTab(colorSettings.getCustomColor(), context, p1)
                }
            }
            else -> {
                // Same as index 0, so every index other than 1 opens the web view.
                val intent = Intent(context, WebViewActivity::class.java).apply {
                    putExtra("URL_CUSTOM", p1)
                    putExtra("CUSTOM_COLOR", colorSettings.getCustomColor())
                }
                context.startActivity(intent)
            }
        }
    }
}
