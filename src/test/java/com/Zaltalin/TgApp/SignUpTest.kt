/*
 * Tests the sign-up tab of MainActivity's login screen under Robolectric. signUpForm() selects the
 * tab and returns the CodeEntryFragment in formFrame, whose phone-code and centre pickers open as
 * child fragments found by tag. Tests fill the form through its binding, pick from searchable
 * lists, register, and then check the toast and the server's "users" and "activationMails". A last
 * test checks that a form breaking every rule shows field errors and sends nothing.
 */
package com.Zaltalin.TgApp

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.login.listeners.CodeEntryFragment
import com.zalnerix.login.fragment.SignUpLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ui.fragments.CentersFragment
import ui.fragments.CountryCodeFragment

/**
 * A new member signs up from the login screen's sign-up tab, with an e-mail and a centre;
 * the server opens the account, unconfirmed and with no password, and mails its confirmation.
 * The centre is picked from the centres the server offers, found by name.
 * The phone code is picked from the app's country list, found by name.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Rule whose server state is read to check the new accounts and mails.
     */
    @get:Rule val backend = Backend()

    private fun signUpForm(): CodeEntryFragment {
        val activity = launch(MainActivity::class.java).get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SignUpLoginFragment
        waitUntil { screen.view != null }
        // Tab index 1 swaps the form in formFrame, so the wait below looks for a CodeEntryFragment
        // with its view created.
        screen.binding.tabLayout.getTabAt(1)!!.select()
        waitUntil { (screen.childFragmentManager.findFragmentById(R.id.formFrame) as? CodeEntryFragment)?.view != null }
        return screen.childFragmentManager.findFragmentById(R.id.formFrame) as CodeEntryFragment
    }

    private fun RecyclerView.row(position: Int): View {
        // Each try measures and lays out the list within a 1000x2000 box so it creates view
        // holders; the loop ends once the holder for that position exists.
        waitUntil { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each server user as a JsonObject, in the array's order.
     */
    private fun users() = backend.server.state().getAsJsonArray("users").map { it.asJsonObject }

    @Test fun aNewMemberSignsUpWithAnEmailAPhoneCodeAndACentre() {
        val form = signUpForm()
        form.binding.emailInput.setText("new@example.com")
        form.binding.passwordInput.setText("better2024")

        form.binding.codeEditText.performClick()
        waitUntil { form.childFragmentManager.findFragmentByTag("COUNTRY_CODE_SELECTOR") != null }
        val codes = form.childFragmentManager.findFragmentByTag("COUNTRY_CODE_SELECTOR") as CountryCodeFragment
        // The picker first lists all 13 countries; typing "spa" must leave exactly one row, whose
        // selection makes the code field read "+34".
        waitUntil { codes.view != null && codes.binding.list.adapter?.itemCount == 13 }
        codes.binding.phone.setText("spa")
        waitUntil { codes.binding.list.adapter?.itemCount == 1 }
        codes.binding.list.row(0).performClick()
        codes.binding.search.performClick()
        assertEquals("+34", form.binding.codeEditText.text.toString())

        // The click is repeated on every try until the picker is found by its tag, so a click that
        // opens nothing does not end the test.
        waitUntil { form.binding.centerInput.performClick(); form.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") != null }
        val centers = form.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as CentersFragment
        // The server offers two centres; "river" must leave one, and "next" is on once that row is
        // picked.
        waitUntil { centers.view != null && centers.binding.list.adapter?.itemCount == 2 }
        centers.binding.search.setText("river")
        waitUntil { centers.binding.list.adapter?.itemCount == 1 }
        centers.binding.list.row(0).performClick()
        assertEquals(true, centers.binding.next.isEnabled)
        centers.binding.next.performClick()
        assertEquals("Riverside Club", form.binding.centerInput.text.toString())

        form.binding.registerButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We have sent you an e-mail to confirm your account", ShadowToast.getTextOfLatestToast())
        val member = users().first { it["email"].asString == "new@example.com" }
        // The new user's centres are compared by their JSON text, here the array holding only 2.
        assertEquals("[2]", member["centers"].toString())
        assertEquals(false, member["emailConfirmed"].asBoolean)
        assertEquals("new@example.com", backend.server.state().getAsJsonArray("activationMails")[0].asJsonObject["email"].asString)

        // The login: the new account has no password yet, so its e-mail logs in with none.
        ShadowToast.reset()
        launch(MainActivity::class.java).get().loginForm().binding.run {
            topInput.setText("new@example.com")
            bottomInput.setText("better2024")
            actionButton.performClick()
        }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The password typed at sign-up must be refused with the wrong-credentials toast.
        assertEquals("The e-mail or the password is not right", ShadowToast.getTextOfLatestToast())
    }

    /** A new member signs up with a '+' in the e-mail: the account opens and its confirmation is mailed to that very e-mail. */
    @Test fun anEmailWithAPlusSignsUpAsItIsWritten() {
        val form = signUpForm()
        form.binding.emailInput.setText("new+gym@example.com")
        form.binding.passwordInput.setText("better2024")
        waitUntil { form.binding.centerInput.performClick(); form.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") != null }
        val centers = form.childFragmentManager.findFragmentByTag("SIGN_UP_SELECTOR_CENTER") as CentersFragment
        waitUntil { centers.view != null && centers.binding.list.adapter?.itemCount == 2 }
        // Picks the second centre straight away, with no search.
        centers.binding.list.row(1).performClick()
        centers.binding.next.performClick()
        form.binding.registerButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("We have sent you an e-mail to confirm your account", ShadowToast.getTextOfLatestToast())
        assertEquals("new+gym@example.com", backend.server.state().getAsJsonArray("activationMails")[0].asJsonObject["email"].asString)
        // Exactly one user has that e-mail, so the '+' address is stored once and as written.
        assertEquals(1, users().count { it["email"].asString == "new+gym@example.com" })
    }

    @Test fun aFormOutsideTheRulesIsNotSent() {
        val form = signUpForm()
        form.binding.emailInput.setText("not-an-email")
        // Every field breaks a rule: the e-mail has no @, the password no digit, the nick an
        // underscore, and no centre is chosen.
        form.binding.passwordInput.setText("lettersonly")
        form.binding.nickInput.setText("ana_99")
        form.binding.registerButton.performClick()
        assertEquals("Write a valid e-mail", form.binding.emailLayout.error)
        assertEquals("From 8 to 15 characters, with at least one letter and one digit", form.binding.passwordLayout.error)
        assertEquals("Only letters, digits, hyphens and spaces", form.binding.nickLayout.error)
        assertEquals("Choose the centre you sign up at", form.binding.centerLayout.error)
        assertEquals(View.VISIBLE, form.binding.registerButton.visibility)
        // get returns null because no activation mail was ever recorded.
        assertNull(backend.server.state().get("activationMails"))
    }
}
