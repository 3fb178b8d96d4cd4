/*
 * Saves the new workout's name, favourite flag and photo as a template under vm.programId through
 * tortaFenRepository on the IO dispatcher. On ApiResult.Success it publishes a saved
 * StateSaveWorkoutUI and removes the Pictures folder in the app's files directory; any other
 * result goes to vm.updateState(null, true, false).
 */
package app.workout.sync

import app.common.ApiResult
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PictureCacheCleaner(private val vm: CreateWorkoutViewModel) {

    suspend fun clear() {
        val result = withContext(Dispatchers.IO) {
            val workout = MyWorkoutTemplate(
                name = vm.myWorkoutData.name,
                isFavorite = vm.myWorkoutData.isFavorite,
                base64photo = vm.myWorkoutData.base64photo
            )
            vm.tortaFenRepository.saveWorkoutTemplate(
                vm.programId,
                workout
            )
        }

        when (result) {
            is ApiResult.Success -> {
                vm.uiStateFlow.value = StateSaveWorkoutUI(false, false, null, null, null, true, 31)
                // Once saved, the temporary pictures folder is no longer needed
                val context = vm.appContext
                val path = File(context.filesDir, "Pictures")
                // If the folder is absent it is created here, so the block below always finds a
                // directory, sees no children and deletes it.
                if (!path.exists())
                    path.mkdir()
                if (path.isDirectory) {
                    val children = path.listFiles()
                    // Deletion is one level deep; a subfolder that still holds files is not
                    // removed, which also leaves the Pictures folder in place.
                    children?.forEach { it.delete() }
                    path.delete()
                }
            }

            else -> vm.updateState(null, true, false)
        }
    }
}
