package com.zalnerix.chat.ui.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment

/**
 * A video call with a professional, opened with the room's id and token (`roomId`, `roomToken`); a group call when
 * `isOneToOne` is false.
 */
class VideoCallActivity : AppCompatActivity() {
    /** What the call needs of the device; the call joins its room again once they are all granted. */
    val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(this, missing.toTypedArray(), 1)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content,
                    if (intent.getBooleanExtra("isOneToOne", true)) VideoCallFragment::class.java else VideoCallGroupFragment::class.java,
                    intent.extras)
                .commitNow()
        }
    }
}
