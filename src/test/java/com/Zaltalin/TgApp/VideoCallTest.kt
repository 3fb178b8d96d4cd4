/*
 * Tests the video call screens against the test backend: one-to-one calls joined from the chat
 * tab, and a group call started from a booked session. callFromChatTab turns chat on for centre 1
 * and adds one video room. It taps through to the join action and checks the room id and token the
 * intent carries. It then grants camera and microphone and launches VideoCallActivity. Each test
 * reaches the call fragment as the activity's first fragment and reads its room manager or view
 * model. The group test adds participants by opening more connections through the Twilio SDK.
 */
package com.Zaltalin.TgApp

import android.Manifest
import android.widget.Button
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.robolectric.android.controller.ActivityController
import app.videocall.MicStateAction
import com.google.gson.JsonParser
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment
import android.os.Looper
import android.view.View
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.ktx.Video
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/**
 * The member joins their open video room from the chat tab and mutes themselves in the call; a
 * group call lays out the others as they join.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VideoCallTest {
    @get:Rule val backend = Backend()

    /** The call Ana joins from her chat tab, after her login, to her open room with Laura Puig. */
    private fun callFromChatTab(): ActivityController<VideoCallActivity> {
        // The server state is edited before the login, so the app sees chat enabled and one room
        // under key 7. That room has id RM7, and its author's friendly name makes up the join
        // label tapped below.
        val state = backend.server.state()
        state.getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        state.add("videoRooms", JsonParser.parseString("""{"7": {"identity": {"id": "RM7"}, "data": {"author": {"friendlyName": "Laura Puig"}}}}"""))
        val home = loginHome()
        waitUntil { "Coach" in home.screenTexts() }
        home.tap("Coach")
        waitUntil { "Join the video call with Laura Puig" in home.screenTexts() }
        home.tap("Join the video call with Laura Puig")
        waitUntil { home.nextStarted()?.component?.className == VideoCallActivity::class.java.name }
        val opened = home.nextStarted()!!
        assertEquals("RM7", opened.getStringExtra("roomId"))
        // The token is checked only by its chat-7- prefix; the rest of it is not checked.
        assertTrue(opened.getStringExtra("roomToken")!!.startsWith("chat-7-"))
        // Permissions are granted after the intent is captured but before the launch, so the call
        // activity already has camera and microphone allowed when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        return launch(VideoCallActivity::class.java, opened)
    }

    @Test fun theOpenRoomJoinsItsCallAndTheMemberMutes() {
        val screen = callFromChatTab().get().supportFragmentManager.fragments[0] as VideoCallFragment
        // Joining counts as done once the room has a local participant; pressing the speaker
        // button earlier would find no audio track to mute.
        waitUntil { screen.roomManager.room?.localParticipant != null }
        screen.binding.btnSpeaker.performClick()
        // The mute must show in two places: on the audio track, and as a disabled MicStateAction
        // in the view model's call state.
        assertFalse(screen.roomManager.localAudioTrack!!.isEnabled)
        assertFalse((screen.callViewModel.callState.value as MicStateAction).enabled)
    }

    /** The member leaves the room while the call is away and joins it again on return. */
    @Test fun theCallLeavesItsRoomWhileAwayAndJoinsAgain() {
        val call = callFromChatTab()
        val screen = call.get().supportFragmentManager.fragments[0] as VideoCallFragment
        waitUntil { screen.roomManager.room?.localParticipant != null }
        // Pausing must drop the room at once, because the null check follows with no wait. After
        // resuming, the reconnect has to be awaited.
        call.pause()
        assertNull(screen.roomManager.room)
        call.resume()
        waitUntil { screen.roomManager.room?.localParticipant != null }
    }

    /** The group call of the video session Ana booked, joined from her home's diary: two others give the pair layout, a third the grid of four. */
    @Test fun theGroupCallLaysOutTheOthersAsTheyJoin() {
        // The session starts five minutes ahead, cut to whole seconds so the date written into the
        // seeded JSON has no fractional part.
        val date = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        backend.server.state().add("videoCalls", JsonParser.parseString("""{"7": [
            {"idV2": "s-20", "idActionV2": "a-20", "name": "Plan review", "date": "$date", "action": 6, "duration": 30, "staff": "Laura Puig"}]}"""))
        val home = loginHome()
        waitUntil { "Plan review" in home.screenTexts() }
        home.tap("Plan review")
        // The intent the diary tap started is taken from the shadow and replayed to build the
        // booked session's screen. That screen's start button then starts the call activity.
        val booked = launch(ScheduledVideoCallActivity::class.java, shadowOf(home).nextStartedActivity).get()
        booked.findViewById<Button>(com.zalnerix.chat.R.id.btn_start_call_or_leave_call)!!.performClick()
        waitUntil { booked.nextStarted() != null }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the device has a front camera
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The camera is added before the call activity is launched, so it is already present when
        // the call starts. The next wait holds until the local video placeholder is gone.
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("1", front)
        val screen = launch(VideoCallActivity::class.java, booked.nextStarted()).get().supportFragmentManager.fragments[0] as VideoCallGroupFragment
        waitUntil { screen.binding.localVideoPlaceholder.visibility == View.GONE }
        // A dynamic proxy serves as the room listener and answers null to every callback, so the
        // extra connections ignore all room events.
        val nobody = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Room.Listener::class.java)) { _, _, _ -> null } as Room.Listener
        // Each join opens another connection under the given identity, with one enabled local
        // video track. It then advances the main looper by a second so the group fragment can lay
        // out the newcomer before the next checks.
        fun join(identity: String) {
            Video.connect(app, identity, nobody) { videoTracks(listOf(LocalVideoTrack(true))) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // With two others connected, the pair layout shows and the grid's second row stays hidden.
        // A third switches to the grid, with its second row and the remote container visible.
        join("member-8")
        join("member-9")
        assertEquals(View.VISIBLE, screen.binding.pairLayout.visibility)
        assertEquals(View.GONE, screen.binding.gridSecondRow.visibility)
        join("member-10")
        assertEquals(View.GONE, screen.binding.pairLayout.visibility)
        assertEquals(View.VISIBLE, screen.binding.gridSecondRow.visibility)
        assertEquals(View.VISIBLE, screen.binding.remoteContainer.visibility)
        // the video button turns the member's camera off, the voice button mutes them, and the call goes on
        val off = androidx.core.content.ContextCompat.getColor(app, R.color.screen_lambda_7f060324)
        screen.binding.btnVideo.performClick()
        assertFalse(screen.groupViewModel.localVideoTrack!!.isEnabled)
        assertTrue(screen.groupViewModel.localAudioTrack!!.isEnabled)
        assertEquals(off, screen.binding.btnVideo.imageTintList!!.defaultColor)
        screen.binding.btnSpeaker.performClick()
        assertFalse(screen.groupViewModel.localAudioTrack!!.isEnabled)
        assertEquals(off, screen.binding.btnSpeaker.imageTintList!!.defaultColor)
        assertFalse(screen.requireActivity().isFinishing)
    }
}
