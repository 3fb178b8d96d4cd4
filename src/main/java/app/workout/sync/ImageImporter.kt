/*
 * Writes the gallery image at uri via SaveImageAction on the IO dispatcher and, once that
 * finishes, applies a view model update through WorkoutTemplateViewModel.applyUpdate on the
 * caller's dispatcher.
 */
package app.workout.sync

import android.net.Uri
import app.ui.compose.GalleryAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageImporter(
    private val vm: WorkoutTemplateViewModel,
    private val request: GalleryAction,
    private val uri: Uri,
) {

    suspend fun importImage() {
        withContext(Dispatchers.IO) {
            SaveImageAction(vm, request, uri, null).invokeSuspend(Unit)
        }
        WorkoutTemplateViewModel.applyUpdate(vm, null, false, false, 7)
    }
}
