/*
 * Walks a member from the home into a workout and connects a gym machine twice by scanning its QR
 * code. The first scan is plain text and must show a failure. The second is a JSON payload, which
 * the fake server must record as a connection for user 7. The test then changes the server's
 * stored workout itself and feeds a type-3 push straight into the messaging service. The exercise
 * named in that push must then appear on the workout screen that is still open. All assertions
 * read the server state held by the Backend rule.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On the workout performed, connect to a gym machine by its QR code and receive the exercise it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MachineTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own Backend.
     */
    @get:Rule val backend = Backend()

    /** What the scanner hands back for [code]. */
    private fun scan(activity: Activity, code: String) {
        // Takes the last activity started for a result, which must be the QR capture screen
        // limited to QR codes, and answers it with RESULT_OK and the code under SCAN_RESULT, as
        // the scanner library returns a read.
        val scanner = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CaptureActivity::class.java.name, scanner.intent.component?.className)
        assertEquals("QR_CODE", scanner.intent.getStringExtra("SCAN_FORMATS"))
        shadowOf(activity).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
    }

    @Test fun aMachineConnectedByItsQrCodeSendsItsExerciseToTheOpenWorkout() {
        val activity = workoutFromHome(backend)
        waitUntil { "Bench press" in activity.screenTexts() }
        activity.tap("Connect to a machine")
        scan(activity, "a plain text")
        waitUntil { "The machine could not be connected" in activity.screenTexts() }
        activity.tap("Connect to a machine")
        // The payload sends workoutMobileOrigin 1, while the assertion below expects the stored
        // connection to hold 0.
        scan(activity, """{"serialNumber":"RW-7","qrGuid":"g-1","workoutMobileOrigin":1,
            "machineCenterInfo":{"centerName":"Gym","brandColor":"#112233","centerLogo":"","publicToken":"p-1"}}""")
        waitUntil { "Connected to the machine" in activity.screenTexts() }
        val connection = backend.server.state().getAsJsonObject("machines").getAsJsonObject("RW-7")
        assertEquals(7, connection.get("user").asInt)
        assertEquals(0, connection.get("workoutMobileOrigin").asInt)

        // The machine adds its exercise to the workout and its push reaches the app on screen.
        val details = backend.server.state().getAsJsonObject("workouts").getAsJsonObject("w-1").getAsJsonArray("details")
        // Copies the third seeded detail and renames its exercise, so the workout gains an entry
        // the screen has not shown yet; index 2 needs at least three seeded details.
        details.add(details[2].asJsonObject.deepCopy().apply { getAsJsonObject("exercise").addProperty("title", "Rowing") })
        // Type 3 with origin 0 is the machine-exercise push that reaches the open workout;
        // PushTest sends origin 1 and gets a notification instead.
        val push = Bundle().apply { putString("type", "3"); putString("origin", "0"); putString("idExercise", "103") }
        // Calls handleIntent on a service Robolectric builds and creates, so the push runs through
        // the app's own message handling without any real delivery.
        Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get().handleIntent(Intent().putExtras(push))
        waitUntil { "Rowing" in activity.screenTexts() }
    }
}
