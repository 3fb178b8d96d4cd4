package app.ui.compose

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Receives the uri returned by the photo flow. A uri other than "CLOSE_VIEW" is passed
 * to [onResult] together with the current action, if there is one; a missing uri shows a toast.
 */
class PhotoResultHandler(
    val onResult: Function2<GalleryAction, Uri, Unit>,
    val actionState: MutableState<GalleryAction?>,
    val context: Context,
    val kind: Int
) : Lambda<Unit>(1), Function1<Uri?, Unit> {
    /**
     * kind is never read here.
     */
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            // "CLOSE_VIEW" and a missing action are ignored silently; only a null uri shows the
            // toast.
            if (uri.toString() != "CLOSE_VIEW" && actionState.value != null) {
                val value = actionState.value!!
                onResult(value, uri)
            }
        } else {
            Toast.makeText(context, 2131952878, Toast.LENGTH_SHORT).show()
        }
    }
}
