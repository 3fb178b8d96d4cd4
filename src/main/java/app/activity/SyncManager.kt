package app.activity

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.IOException

/** Reads the images the member picks, to send them to the server as Base64 text. */
class SyncManager(private val context: Context) {
    /** The image at [uri] as a data URL, or null when it cannot be read. */
    fun toBase64(uri: Uri): String? = try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            "data:${context.contentResolver.getType(uri) ?: "image/jpeg"};base64," + Base64.encodeToString(input.readBytes(), Base64.NO_WRAP)
        }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
