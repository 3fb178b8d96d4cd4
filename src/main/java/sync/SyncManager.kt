package sync

import android.content.Context
import app.network.api.SaveBase64Api

/** Stores pictures on the server as base64 text, through [saveBase64Api]. */
class SyncManager(val context: Context, val saveBase64Api: SaveBase64Api)
