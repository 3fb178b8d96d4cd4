package com.Zaltalin.TgApp

import android.Manifest
import android.content.Intent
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

/**
 * Job 94: the member joins their open video room from the chat tab and mutes themselves in the call. Job 95: a
 * group call lays out the others as they join.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VideoCallTest {
    @get:Rule val backend = Backend()

    @Test fun theOpenRoomJoinsItsCallAndTheMemberMutes() {
        val state = backend.server.state()
        state.getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveChat", true)
        state.add("videoRooms", JsonParser.parseString("""{"7": {"identity": {"id": "RM7"}, "data": {"author": {"friendlyName": "Laura Puig"}}}}"""))
        memberAt("stored-session", "1")
        val home = homeOf("stored-session", 7)
        waitUntil { "Coach" in home.screenTexts() }
        home.tap("Coach")
        waitUntil { "Join the video call with Laura Puig" in home.screenTexts() }
        home.tap("Join the video call with Laura Puig")
        waitUntil { home.nextStarted()?.component?.className == VideoCallActivity::class.java.name }
        val opened = home.nextStarted()!!
        assertEquals("RM7", opened.getStringExtra("roomId"))
        assertTrue(opened.getStringExtra("roomToken")!!.startsWith("chat-7-"))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val call = launch(VideoCallActivity::class.java, opened).get()
        val screen = call.supportFragmentManager.fragments[0] as VideoCallFragment
        waitUntil { screen.roomManager.room?.localParticipant != null }
        screen.binding.btnSpeaker.performClick()
        assertFalse(screen.roomManager.localAudioTrack!!.isEnabled)
        assertFalse((screen.callViewModel.callState.value as MicStateAction).enabled)
    }

    /** The member leaves the room while the call is away and joins it again on return. */
    @Test fun theCallLeavesItsRoomWhileAwayAndJoinsAgain() {
        memberAt("stored-session", "1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoCallActivity::class.java).putExtra("roomId", "RM7").putExtra("roomToken", "room-token")
        val call = launch(VideoCallActivity::class.java, intent)
        val screen = call.get().supportFragmentManager.fragments[0] as VideoCallFragment
        waitUntil { screen.roomManager.room?.localParticipant != null }
        call.pause()
        assertNull(screen.roomManager.room)
        call.resume()
        waitUntil { screen.roomManager.room?.localParticipant != null }
    }

    /** The booked session's group call: two others give the pair layout, a third the grid of four. */
    @Test fun theGroupCallLaysOutTheOthersAsTheyJoin() {
        memberAt("stored-session", "1")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val intent = Intent(app, VideoCallActivity::class.java).putExtra("isOneToOne", false)
            .putExtra("roomId", "RM9").putExtra("roomToken", "member-7")
        val screen = launch(VideoCallActivity::class.java, intent).get().supportFragmentManager.fragments[0] as VideoCallGroupFragment
        waitUntil { screen.binding.localVideoPlaceholder.visibility == View.GONE }
        val nobody = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Room.Listener::class.java)) { _, _, _ -> null } as Room.Listener
        fun join(identity: String) {
            Video.connect(app, identity, nobody) { videoTracks(listOf(LocalVideoTrack(true))) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        join("member-8")
        join("member-9")
        assertEquals(View.VISIBLE, screen.binding.pairLayout.visibility)
        assertEquals(View.GONE, screen.binding.gridSecondRow.visibility)
        join("member-10")
        assertEquals(View.GONE, screen.binding.pairLayout.visibility)
        assertEquals(View.VISIBLE, screen.binding.gridSecondRow.visibility)
        assertEquals(View.VISIBLE, screen.binding.remoteContainer.visibility)
    }
}
