package com.zalnerix.qr.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import app.session2.SettingsRepository
import org.koin.android.ext.android.inject
import ui.compose.content.ScreenContentLambda
import v8.BaseComposeActivity

/** The member's access QR, and the reading of a door's QR (the centre's settings tell which QR). */
class QrActivity : BaseComposeActivity() {
    val settings: Lazy<SettingsRepository> = inject()

    /** The camera while the screen reads a QR with it. */
    @Suppress("DEPRECATION")
    var camera: android.hardware.Camera? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ScreenContentLambda(0, this)
        setContent { content.renderContent() }
    }
}
