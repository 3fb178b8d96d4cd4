package com.Zaltalin.TgApp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.rules.ExternalResource
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Path

/**
 * Each test is a new app process: the Koin the App started ends with it, and so do the file providers'
 * paths, which FileProvider keeps for the process (in this test's data folder), and the process lifecycle.
 * As Android does when the process starts, it creates the manifest's startup provider, which starts the
 * process lifecycle that App follows to know whether the app is on screen (Robolectric creates no provider).
 */
open class AppProcess : ExternalResource() {
    override fun before() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Zaltalin.TgApp.androidx-startup")
    }

    override fun after() {
        GlobalContext.stopKoin()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val process = ProcessLifecycleOwner.get()
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(process))
            .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value) }
    }
}

/** The backend stand-in, started fresh from its seed for each test. */
class Backend : AppProcess() {
    lateinit var server: BackendServer
    override fun before() {
        super.before()
        server = BackendServer(Path.of("stubs/backend/seed.json")).start()
    }
    override fun after() {
        server.stop()
        super.after()
    }

    /** The backend's record of member [id] (Ana by default), whose data the settings give the app at its login. */
    fun member(id: Int = 7): JsonObject = server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == id }.asJsonObject
}

/** Screens of parts that are not in the build yet stand in as empty fragments. */
class AbsentScreens(private val classNames: Set<String>) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className in classNames) Fragment() else super.instantiate(classLoader, className)
}

/** The device has a network with internet access. */
fun online() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

/** Starts the launcher activity the way Android does, online; the user has allowed notifications. */
fun <A : FragmentActivity> launch(activity: Class<A>, intent: Intent? = null): ActivityController<A> {
    online()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val controller = if (intent == null) Robolectric.buildActivity(activity) else Robolectric.buildActivity(activity, intent)
    controller.get().supportFragmentManager.fragmentFactory =
        AbsentScreens(emptySet())
    return controller.setup()
}

/** The login form, the login tab of the start's login screen. */
fun FragmentActivity.loginForm(): app.login.listeners.LoginFragment {
    val screen = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    waitUntil { screen.childFragmentManager.findFragmentById(R.id.formFrame)?.view != null }
    return screen.childFragmentManager.findFragmentById(R.id.formFrame) as app.login.listeners.LoginFragment
}

fun FragmentActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Runs the main looper until [done] holds, while calls to the backend complete on their threads (slowly when other builds load the machine). */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun Activity.nextStarted(): Intent? = shadowOf(this).peekNextStartedActivity()

/** The first Compose node under [view] (merged semantics) with the given text or test tag. */
fun composeNode(view: View, textOrTag: String): SemanticsNode {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return roots(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }.first { node ->
        node.config.getOrNull(SemanticsProperties.TestTag) == textOrTag ||
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == textOrTag } == true
    }
}

fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

fun SemanticsNode.type(text: String) = config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
/** The Compose nodes of the activity's screen, merged as a user sees them. */
fun Activity.composeNodes(): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return roots(window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** The texts the screen shows. */
fun Activity.screenTexts(): List<String> =
    composeNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** The node showing [text] or tagged [text]. */
fun Activity.node(text: String): SemanticsNode = composeNodes().first { node ->
    node.config.getOrNull(SemanticsProperties.TestTag) == text ||
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
}

/** Taps the node showing or tagged [text]. */
fun Activity.tap(text: String) {
    node(text).config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [value] into the text field tagged [tag]. */
fun Activity.type(tag: String, value: String) {
    node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    shadowOf(Looper.getMainLooper()).idle()
}
