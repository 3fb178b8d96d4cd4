/*
 * Runs the app the way its manifest launches it, with a BackendServer built from
 * stubs/backend/seed.json. The launcher activity is found through the package manager and built
 * under Robolectric with native graphics. The test then prints every visible text of the first
 * screen and saves a PNG of its window. The texts come from a walk that reads plain Views directly
 * and Compose roots through their semantics tree, and the finally block stops the server even when
 * a step fails.
 */
package com.Zaltalin.TgApp

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path

/**
 * The README's start command: the Application from the manifest, then the launcher activity, with
 * the backend stand-in running. Prints the texts of the first screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test fun start() {
        val server = BackendServer(Path.of("stubs/backend/seed.json")).start()
        try {
            val app = RuntimeEnvironment.getApplication()
            online()
            // the user allows notifications, so the launch screen goes on to the first screen
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            println("START application ${app.javaClass.name}, launcher ${launcher.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
            // Running the main looper's pending work lets posted steps finish before the view tree
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            val root = activity.window.decorView
            texts(root).forEach { println("SCREEN $it") }
            // createBitmap throws if the window has a width or height of 0, that is if it was
            // never laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // PNG is lossless, so the quality of 100 has no effect; outputStream throws if the
            // target directory does not exist.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("START wrote target/start.png (${root.width}x${root.height})")
        } finally {
            server.stop()
        }
    }

    /**
     * The order of the branches matters: hidden views drop their whole subtree, and a Compose
     * root, which is also a ViewGroup, must be caught first so its semantics are read instead of
     * its children. An empty TextView falls back to its hint, then to "".
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semantics(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull(view.contentDescription?.let { "[image] $it" })
    }

    /**
     * Uses the unmerged tree, so each node gives its own texts, then its descriptions, then its
     * children's results depth-first.
     */
    private fun semantics(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.map { "[image] $it" } ?: emptyList()) +
            node.children.flatMap { semantics(it) }
}
