package com.Zaltalin.TgApp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Path

/** The backend stand-in, started fresh from its seed for each test; each test is a new app process. */
class Backend : ExternalResource() {
    lateinit var server: BackendServer
    override fun before() { server = BackendServer(Path.of("stubs/backend/seed.json")).start() }
    override fun after() {
        server.stop()
        GlobalContext.stopKoin()
    }
}

/** Screens of parts that are not in the build yet stand in as empty fragments. */
class AbsentScreens(private val classNames: Set<String>) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className in classNames) Fragment() else super.instantiate(classLoader, className)
}

/** Starts the launcher activity the way Android does; the user has allowed notifications. */
fun <A : FragmentActivity> launch(activity: Class<A>, intent: Intent? = null): ActivityController<A> {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val controller = if (intent == null) Robolectric.buildActivity(activity) else Robolectric.buildActivity(activity, intent)
    controller.get().supportFragmentManager.fragmentFactory =
        AbsentScreens(setOf("app.login.listeners.LoginFragment", "com.zalnerix.login.fragment.AccountSelectorFragment"))
    return controller.setup()
}

fun FragmentActivity.navController(): NavController =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

/** Runs the main looper until [done] holds, while calls to the backend complete on their threads. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

fun Activity.nextStarted(): Intent? = shadowOf(this).peekNextStartedActivity()
