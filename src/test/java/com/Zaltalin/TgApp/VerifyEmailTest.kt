/*
 * Drives a member whose e-mail is not yet confirmed from the login to the verify screen, then
 * checks that screen end to end against the test backend. verifyScreen logs in, checks the intent
 * the login started, and builds the verification activity from it. The fragment is then found as
 * the navigation host's primary fragment. The test asks for the mail again and reads the token the
 * backend recorded. It opens the activation link over HTTP, then pauses and resumes the fragment
 * so it checks again and shows its result dialog.
 */
package com.Zaltalin.TgApp

import app.training.views.ResultDialogFragment
import backend.BackendServer
import com.zalnerix.login.activity.VerifyEmailActivity
import com.zalnerix.login.fragment.VerifyEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * A member whose e-mail is not confirmed is sent from the login to confirm it; the e-mail
 * can be sent again, and once its link is opened the member goes back to the login.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest {
    @get:Rule val backend = Backend()

    /**
     * The login starts another activity rather than showing the fragment, so its intent is first
     * asserted to target VerifyEmailActivity and then replayed in a new controller. setup() takes
     * that activity through to resumed, so the navigation host has placed the fragment before it
     * is looked up.
     */
    private fun verifyScreen(): Pair<VerifyEmailActivity, VerifyEmailFragment> {
        val start = launch(MainActivity::class.java).get()
        val login = start.loginForm()
        login.binding.topInput.setText("teo@example.com")
        login.binding.bottomInput.setText("secret6")
        login.binding.actionButton.performClick()
        waitUntil { start.nextStarted() != null }
        val intent = start.nextStarted()!!
        assertEquals(VerifyEmailActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(VerifyEmailActivity::class.java, intent).setup()
        val activity = controller.get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment as VerifyEmailFragment
        return activity to screen
    }

    /**
     * Flattens a view tree depth-first into its TextViews, in child order. Buttons are included
     * because they extend TextView; any other kind of view adds nothing.
     */
    private fun texts(view: android.view.View): List<android.widget.TextView> = when (view) {
        is android.widget.TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the activation mails the backend recorded, in its order. A missing array gives an
     * empty list, so waitUntil can poll this before the first mail exists.
     */
    private fun mails() = backend.server.state().getAsJsonArray("activationMails")?.map { it.asJsonObject } ?: emptyList()

    @Test fun theEmailIsConfirmedFromItsLinkAndTheMemberGoesBackToTheLogin() {
        val (activity, screen) = verifyScreen()
        assertEquals("Your account at Central Gym needs you to confirm teo@example.com: open the link of the e-mail we sent you, then come back",
            screen.requireView().findViewById<android.widget.TextView>(R.id.header_text_binding_7f0a074b)!!.text.toString())
        texts(screen.requireView()).first { it.text.toString() == "Send it again" }.performClick()
        waitUntil { mails().isNotEmpty() }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We have sent you the e-mail again", ShadowToast.getTextOfLatestToast())
        assertEquals("teo@example.com", mails()[0]["email"].asString)
        // The link is built from the recorded token and opened directly, outside the app. The
        // screen can only learn of the confirmation through its own next check; a 200 answer shows
        // the backend took the token.
        val link = URL("http://localhost:${BackendServer.port()}/api/v1/signup/activate/" + mails()[0]["token"].asString)
        assertEquals(200, (link.openConnection() as HttpURLConnection).responseCode)
        // back from the mail app, the screen asks again
        screen.onPause()
        screen.onResume()
        // The dialog is looked up by tag in the parent fragment manager. Waiting for its view, not
        // just the fragment, means requireView below has something to return.
        waitUntil { screen.parentFragmentManager.findFragmentByTag("VERIFY_EMAIL_DIALOG")?.view != null }
        val dialog = (screen.parentFragmentManager.findFragmentByTag("VERIFY_EMAIL_DIALOG") as ResultDialogFragment).requireView() as android.view.ViewGroup
        // The dialog's text may be anywhere in its tree. The button pressed next is taken as the
        // root's last child, so the dialog's layout order matters here.
        assertEquals(true, texts(dialog).any { it.text.toString() == "Your e-mail is confirmed" })
        (dialog.getChildAt(dialog.childCount - 1) as android.widget.Button).performClick()
        // The finish is awaited before the started intent is read, so the return to MainActivity
        // is checked only after the click has taken effect.
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, activity.nextStarted()?.component?.className)
    }
}
