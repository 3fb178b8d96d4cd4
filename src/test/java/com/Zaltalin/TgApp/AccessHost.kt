package com.Zaltalin.TgApp

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.home.HomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The member of [email] logs in with [password] from the app's start, going on with the account of the
 * centre named [centre] when the login reaches several; the app keeps the login's session, settings and
 * centre. Gives what the start opens then: the home.
 */
fun logIn(email: String, password: String, centre: String? = null): Intent {
    val start = launch(MainActivity::class.java).get()
    start.loginForm().binding.run {
        topInput.setText(email)
        bottomInput.setText(password)
        actionButton.performClick()
    }
    if (centre != null) {
        val accounts = { start.findViewById<RecyclerView>(R.id.recycler_button_binding_7f0a058a)?.rows()?.firstOrNull { centre in it.texts() } }
        waitUntil { accounts() != null }
        accounts()!!.findViewById<View>(R.id.radio_item_binding_7f0a038d)!!.performClick()
    }
    waitUntil { start.nextStarted() != null }
    return shadowOf(start).nextStartedActivity
}

/** The home that the login of [email] opens (Ana's by default), at the centre named [centre] when it reaches several. */
fun loginHome(email: String = "ana@example.com", password: String = "secret1", centre: String? = null): HomeActivity =
    Robolectric.buildActivity(HomeActivity::class.java, logIn(email, password, centre)).setup().get()

/**
 * The home that the app, opened again after a login, goes on to with the session it kept; it opens once the responses
 * still being written to the cache have been written, as the launch screen empties the cache.
 */
fun reopenedHome(): HomeActivity {
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    waitUntil { RuntimeEnvironment.getApplication().cacheDir.listFiles().none { it.name.endsWith(".tmp") } }
    val start = launch(MainActivity::class.java).get()
    waitUntil { start.nextStarted() != null }
    return Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
}
