/*
 * Tests SettingsActivity under Robolectric as a logged-in member reaches it from the home. Each
 * test logs in, taps the home's "Settings" entry, builds the recorded SettingsActivity intent
 * itself, and then works on the current navigation destination. Helpers find that destination,
 * find rows by label across the whole window, and collect visible texts. Assertions check the
 * screens, the server's JSON state through backend.server.state(), ConfigStore and the
 * SettingsRepository that Koin provides. Several tests stop the server before an action to reach
 * its error message.
 */
package com.Zaltalin.TgApp

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.preferences.ConfigStore
import app.training.views.ResultDialogFragment
import com.zalnerix.settings.component.ButtonSettings
import com.zalnerix.settings.ui.AssistantConfigFragment
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment
import com.zalnerix.settings.ui.PersonalInformationSettingsFragment
import com.zalnerix.settings.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings the home's "Settings" opens, with the app's version, the logout,
 * the member's personal data, the data access, the app's language, the polls and push notifications, the download of the member's data, the deletion of the account,
 * the assistant and the legal texts.
 * The "Invite friends" row opens the page of the members invited through the company.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsTest {
    /**
     * Rule whose server the tests both seed and inspect through backend.server.state().
     */
    @get:Rule val backend = Backend()

    /** The settings as a member opens them from the home, after logging in with [email] and [password]. */
    private fun settings(email: String = "ana@example.com", password: String = "secret1"): SettingsActivity {
        // The home's tap only records the started intent, so the test reads it back from the
        // shadow and builds SettingsActivity itself; setup() takes it through create, start and
        // resume.
        val home = loginHome(email, password)
        // The label must be on screen before it is tapped, so the tap waits for it.
        waitUntil { "Settings" in home.screenTexts() }
        home.tap("Settings")
        val opened = org.robolectric.Shadows.shadowOf(home).nextStartedActivity
        // If the tap started some other activity, the test fails here; the safe call lets a
        // missing component report null instead of throwing.
        assertEquals(SettingsActivity::class.java.name, opened.component?.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        // The first destination's view can come after setup(), and entry() and texts() would find
        // no rows without it.
        waitUntil { settings.screen()?.view != null }
        return settings
    }

    /**
     * The NavHostFragment holds each destination in its child fragment manager, where the primary
     * navigation fragment is the one on top; it is null until one is shown.
     */
    private fun SettingsActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Searches the whole window and returns the first ButtonSettings whose label matches exactly.
     * Hidden rows are not filtered out, so a test can assert isShown is false on a row that
     * exists, while a label with no row throws NoSuchElementException.
     */
    private fun SettingsActivity.entry(label: String): ButtonSettings =
        all(window.decorView).filterIsInstance<ButtonSettings>().first { it.binding.label.text.toString() == label }

    /**
     * Pre-order flattening: the view itself, then each child's subtree in child order. A group
     * with children A and B, where B holds C, gives [group, A, B, C].
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only views whose isShown holds (visible, with every ancestor visible) are kept, and any
     * TextView subclass such as a Button adds its text.
     */
    private fun SettingsActivity.texts() = all(window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** The result dialog the current screen shows, once it shows. */
    private fun SettingsActivity.dialog(): ViewGroup {
        // The dialog is a child fragment of the current screen. Waiting for its view keeps
        // requireView from throwing while the fragment is added but not yet created.
        waitUntil { screen()?.childFragmentManager?.fragments?.any { it is ResultDialogFragment && it.view != null } == true }
        return screen()!!.childFragmentManager.fragments.first { it is ResultDialogFragment }.requireView() as ViewGroup
    }

    /**
     * Searches only the given group and matches the Button's whole text.
     */
    private fun ViewGroup.button(label: String) = all(this).filterIsInstance<Button>().first { it.text.toString() == label }

    @Test fun theSettingsShowTheVersionAndLogOut() {
        val settings = settings()
        assertTrue(settings.texts().toString(), "Version 4.9.177" in settings.texts())
        // Read before the logout, because afterwards ConfigStore holds the empty string.
        val session = ConfigStore(settings).getAccessToken()
        settings.entry("Log out").performClick()
        waitUntil { settings.nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, settings.nextStarted()!!.component!!.className)
        // The old token must no longer map to a user on the server, so the logout ends the session
        // on both sides.
        assertEquals(null, backend.server.userOfSession(session))
        assertEquals("", ConfigStore(settings).getAccessToken())
    }

    @Test fun entriesTheCenterAllowsAreShownAndOthersAreNot() {
        val settings = settings()
        // All three rows exist in the layout, since entry() would throw otherwise; for this seed
        // only "Change password" is expected to be shown.
        assertTrue(settings.entry("Change password").isShown)
        assertFalse(settings.entry("Public profile").isShown)
        assertFalse(settings.entry("Body-composition scale").isShown)
    }

    @Test fun theInviteRowOpensTheInvitedMembersPage() {
        val settings = settings()
        settings.entry("Invite friends").performClick()
        // The safe cast yields null for any other destination, so the wait goes on until
        // UserInvitedCorporateFragment has its view.
        waitUntil { (settings.screen() as? com.zalnerix.settings.ui.UserInvitedCorporateFragment)?.view != null }
    }

    @Test fun theMemberChangesTheAppLanguage() {
        val settings = settings()
        settings.entry("Language").performClick()
        // Waiting for the Español row makes sure the list rows are bound before the screen is cast
        // to ChangeLanguageFragment.
        waitUntil { all(settings.window.decorView).any { it is android.widget.RadioButton && it.text == "Español" } }
        val screen = settings.screen() as com.zalnerix.settings.ui.ChangeLanguageFragment
        // Looks only inside the recycler view, so it finds only rows that are bound.
        fun row(name: String) = all(screen.binding.recyclerView).filterIsInstance<android.widget.RadioButton>().first { it.text == name }
        assertTrue(row("English").isChecked)
        // The apply button follows whether the checked row differs from the language in use: it is
        // off on English, on after Español and off again after going back to English.
        assertFalse(screen.binding.button.isEnabled)
        row("Español").performClick()
        assertTrue(screen.binding.button.isEnabled)
        row("English").performClick()
        assertFalse("the language in use is no change", screen.binding.button.isEnabled)
        row("Español").performClick()
        screen.binding.button.performClick()
        // Applying stores "es", starts MainActivity and finishes the settings.
        waitUntil { settings.nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals("es", ConfigStore(settings).getLanguage())
        assertTrue(settings.isFinishing)
    }

    @Test fun theMemberAsksForACopyOfTheirData() {
        val settings = settings()
        settings.entry("Download my data").performClick()
        waitUntil { settings.texts().contains("Request my data") }
        all(settings.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Request my data" }.performClick()
        val dialog = settings.dialog()
        // Reads the dialog root's child at index 2 as its message, so reordering the dialog layout
        // breaks this line.
        assertEquals("Request sent", (dialog.getChildAt(2) as TextView).text.toString())
        // The server keeps each request in "dataDownloads"; the first one must carry user 7 and 30
        // days.
        val request = backend.server.state().getAsJsonArray("dataDownloads")[0].asJsonObject
        assertEquals(7, request["user"].asInt)
        assertEquals(30, request["days"].asInt)
        // its OK closes the dialog and the settings, back to the home
        dialog.button("OK").performClick()
        waitUntil { settings.isFinishing }
    }

    @Test fun aFailedDataRequestSaysSo() {
        val settings = settings()
        settings.entry("Download my data").performClick()
        waitUntil { settings.texts().contains("Request my data") }
        // The server is stopped after the screen is open, so only the request fails and the same
        // dialog shows the failure text at child index 2.
        backend.server.stop()
        all(settings.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Request my data" }.performClick()
        assertEquals("Your data could not be requested.", (settings.dialog().getChildAt(2) as TextView).text.toString())
    }

    @Test fun aMemberWhoSignedUpInTheAppDeletesTheAccount() {
        val settings = settings()
        val session = ConfigStore(settings).getAccessToken()
        settings.entry("Delete my account").performClick()
        // The main screen's row has the same label, so the wait also requires the destination to
        // have moved off MainSettingsFragment.
        waitUntil { settings.texts().contains("Delete my account") && settings.screen() !is com.zalnerix.settings.ui.MainSettingsFragment }
        // filterIsInstance<Button> keeps only Button views, and their text must match in full.
        all(settings.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Delete my account" }.performClick()
        // The dialog's "Delete" confirms. The server then lists user 7 first in "deletedUsers" and
        // the session no longer resolves.
        settings.dialog().button("Delete").performClick()
        waitUntil { settings.nextStarted()?.component?.className == MainActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, settings.nextStarted()!!.component!!.className)
        assertEquals(7, backend.server.state().getAsJsonArray("deletedUsers")[0].asInt)
        assertEquals(null, backend.server.userOfSession(session))
    }

    @Test fun aMemberOfTheCenterCannotDeleteTheAccountHere() {
        // Changed on the first seeded user before settings() logs in, so every later server reply
        // already carries signupType 1.
        backend.server.state().getAsJsonArray("users")[0].asJsonObject.addProperty("signupType", 1)
        val settings = settings()
        settings.entry("Delete my account").performClick()
        waitUntil { settings.texts().contains("Your account was opened at your center: ask there to delete it.") }
        all(settings.window.decorView).filterIsInstance<Button>().first { it.text.toString() == "Delete my account" }.performClick()
        // After the click no ResultDialogFragment is open, so no deletion can be confirmed.
        assertTrue(settings.screen()!!.childFragmentManager.fragments.none { it is ResultDialogFragment })
    }

    @Test fun thePrivacyPolicyAndTheTermsOfUseAreShown() {
        val settings = settings()
        settings.entry("Privacy policy").performClick()
        waitUntil { "Privacy policy" in settings.texts() && settings.screen() !is com.zalnerix.settings.ui.MainSettingsFragment }
        assertTrue(settings.texts().any { it.startsWith("Your center is responsible") })
        // Going back must first bring MainSettingsFragment back, since entry() needs the main
        // screen's rows in the window.
        settings.onBackPressedDispatcher.onBackPressed()
        waitUntil { settings.screen() is com.zalnerix.settings.ui.MainSettingsFragment }
        settings.entry("Terms of use").performClick()
        waitUntil { "Terms of use" in settings.texts() && settings.screen() !is com.zalnerix.settings.ui.MainSettingsFragment }
    }

    @Test fun theMemberChoosesPollsAndPushNotifications() {
        val settings = settings()
        settings.entry("Notifications").performClick()
        waitUntil { settings.screen() is NotificationNoticesSettingsFragment && settings.screen()!!.view != null }
        val screen = settings.screen() as NotificationNoticesSettingsFragment
        // As the server checks below show, switch2 is the polls choice and switch1 the
        // push-notification choice.
        assertTrue("polls are wanted until the member says otherwise", screen.binding.switch2.isChecked)
        assertFalse(screen.binding.switch1.isChecked)
        // Calls the callback the fragment installed instead of clicking; !! throws if none is set.
        screen.binding.switch2.onCheckedChange!!.invoke(false)
        // The container going GONE is taken as the end of the save, which puts the server check
        // after the request.
        waitUntil { screen.binding.container.visibility == View.GONE }
        // "wantPolls" is keyed by the user id written as a string.
        assertEquals(false, backend.server.state().getAsJsonObject("wantPolls")["7"].asBoolean)
        screen.binding.switch1.onCheckedChange!!.invoke(true)
        waitUntil { screen.binding.container.visibility == View.GONE }
        assertEquals(true, backend.server.state().getAsJsonArray("users")[0].asJsonObject["pushNotifications"].asBoolean)
        // after a logout and a new login, the choices are read back
        settings.onBackPressedDispatcher.onBackPressed()
        waitUntil { settings.screen() is com.zalnerix.settings.ui.MainSettingsFragment }
        // Logging out and calling settings() again gives a new activity, so the switches must be
        // read back from stored or server data and not from the old fragment.
        settings.entry("Log out").performClick()
        waitUntil { settings.nextStarted()?.component?.className == MainActivity::class.java.name }
        val next = settings()
        next.entry("Notifications").performClick()
        waitUntil { next.screen() is NotificationNoticesSettingsFragment && next.screen()!!.view != null }
        val again = (next.screen() as NotificationNoticesSettingsFragment).binding
        assertFalse(again.switch2.isChecked)
        assertTrue(again.switch1.isChecked)
    }

    @Test fun aChoiceTheServerDoesNotTakeIsNotKept() {
        val settings = settings()
        settings.entry("Notifications").performClick()
        waitUntil { settings.screen() is NotificationNoticesSettingsFragment && settings.screen()!!.view != null }
        val screen = settings.screen() as NotificationNoticesSettingsFragment
        // With the server stopped the save fails: the toast appears and "isActiveNotifications"
        // stays false, which is also the default when the key is missing.
        backend.server.stop()
        screen.binding.switch1.onCheckedChange!!.invoke(true)
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Your choice could not be saved. Please try again." }
        assertFalse(settings.getSharedPreferences("SETTINGS_DATA_PREFERENCES", 0).getBoolean("isActiveNotifications", false))
    }

    @Test fun theMemberTurnsTheAssistantOn() {
        val settings = settings()
        settings.entry("Assistant").performClick()
        waitUntil { settings.screen() is AssistantConfigFragment && settings.screen()!!.view != null }
        // Found by id because this screen's binding is not used; !! fails if the layout has no
        // such switch.
        val switch = settings.screen()!!.requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.assistant_config_switch)!!
        assertFalse(switch.isChecked)
        switch.performClick()
        // Two waits in order: the server first stores activeOnBoarding true, then the repository
        // holds it, and only then is the switch expected to stay checked.
        waitUntil { backend.server.state().getAsJsonArray("users")[0].asJsonObject["activeOnBoarding"]?.asBoolean == true }
        waitUntil { org.koin.java.KoinJavaComponent.get<app.session2.SettingsRepository>(app.session2.SettingsRepository::class.java).getUserData().isActiveOnBoarding }
        assertTrue(switch.isChecked)
    }

    @Test fun theMemberSeesTheirPersonalData() {
        val settings = settings()
        settings.entry("Personal data").performClick()
        // The safe cast and ?. keep the wait going until the personal-data screen exists and its
        // container is GONE.
        waitUntil { (settings.screen() as? PersonalInformationSettingsFragment)?.binding?.container?.visibility == View.GONE }
        val form = (settings.screen() as PersonalInformationSettingsFragment).binding
        // The fields are listed in the order the expected values are written, not by input number;
        // the height and weight are shown with one decimal and their unit, as in 168.0cm.
        assertEquals(listOf("Ana", "Lopez", "ana@example.com", "12/04/1990", "Woman", "168.0cm", "71.4kg"),
            listOf(form.input6, form.input5, form.input2, form.input1, form.input3, form.input4, form.input7).map { it.text.toString() })
    }

    @Test fun personalDataThatCannotBeLoadedIsSaid() {
        val settings = settings()
        // Stopped before the screen opens, so its first load fails and the toast appears.
        backend.server.stop()
        settings.entry("Personal data").performClick()
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Your personal data could not be loaded." }
    }

    /** The data-access screen, opened from the settings. */
    private fun dataAccess(): View {
        val settings = settings()
        // The "Change password" row leads to DataAccessSettingsFragment; the returned view stays
        // valid only while that fragment is shown.
        settings.entry("Change password").performClick()
        waitUntil { settings.screen() is com.zalnerix.settings.ui.DataAccessSettingsFragment && settings.screen()!!.view != null }
        return settings.screen()!!.requireView()
    }

    /** Types [current], [new] and [repeated] in the password fields of [view] and accepts them. */
    private fun accept(view: View, current: String, new: String, repeated: String = new) {
        // Each field must exist in the view, since field() throws through !! when one is missing.
        fun field(id: Int) = view.field(id)
        val accept = view.findViewById<Button>(R.id.data_access_accept)!!
        field(R.id.data_access_current_password).setText(current)
        field(R.id.data_access_new_password).setText(new)
        // Emptying the confirmation first checks that accept is off while it is empty. The button
        // is then expected on for any filled repetition, even one that differs or a password that
        // breaks the rule, because those are caught on the click.
        field(R.id.data_access_confirm_password).setText("")
        assertFalse(accept.isEnabled)
        field(R.id.data_access_confirm_password).setText(repeated)
        assertTrue(accept.isEnabled)
        accept.performClick()
    }

    private fun View.field(id: Int) = findViewById<android.widget.EditText>(id)!!

    /**
     * Reads the first seeded user's stored password as a plain string.
     */
    private fun password() = backend.server.state().getAsJsonArray("users")[0].asJsonObject.get("password").asString

    @Test fun theDataAccessKeepsTheEmailAndChangesThePassword() {
        val view = dataAccess()
        view.field(R.id.data_access_email).setText("ana.lopez@example.com")
        accept(view, "secret1", "secret22")
        // Asserted right after the click with no wait, so the repository must already hold the new
        // e-mail when the click returns.
        assertEquals("ana.lopez@example.com", org.koin.java.KoinJavaComponent.get<app.session2.SettingsRepository>(app.session2.SettingsRepository::class.java).getPersonalData().email)
        waitUntil { password() == "secret22" }
    }

    @Test fun theDataAccessSendsNoPasswordThatBreaksTheRuleOrDiffersFromItsRepetition() {
        val view = dataAccess()
        // "secret2" has seven characters, one under the minimum the error names.
        accept(view, "secret1", "secret2")
        assertEquals("From 8 to 15 characters, with at least one letter and one digit", view.field(R.id.data_access_new_password).error.toString())
        // Both passwords follow the rule but differ, so the error goes on the confirmation field.
        accept(view, "secret1", "secret22", "secret23")
        assertEquals("The two passwords are not the same", view.field(R.id.data_access_confirm_password).error.toString())
        // The loading view stays GONE, so neither refused form started a request.
        assertEquals(View.GONE, view.findViewById<View>(R.id.data_access_loading)!!.visibility)
        // the server refuses a wrong password in use
        accept(view, "secret9", "secret22")
        waitUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "The password could not be changed" }
        assertEquals(View.GONE, view.findViewById<View>(R.id.data_access_loading)!!.visibility)
        // After the server refuses "secret9", the stored password is still the old one.
        assertEquals("secret1", password())
    }
}
