/*
 * Saves the edited workout's name, favourite flag and photo for vm.argsWorkoutId through
 * workoutRepository on the IO dispatcher. On ApiResult.Success it publishes a saved
 * StateSaveWorkoutUI and removes the Pictures folder in the app's files directory; any other
 * result goes to vm.updateState(null, true, false).
 */
package app.workout.sync

import app.common.ApiResult
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportCacheCleaner(private val vm: EditWorkoutViewModel) {

    suspend fun clear() {
        val result = withContext(Dispatchers.IO) {
            val workout = MyWorkoutTemplate(
                name = vm.myWorkoutData.name,
                isFavorite = vm.myWorkoutData.isFavorite,
                base64photo = vm.myWorkoutData.base64photo
            )
            vm.workoutRepository.updateWorkout(
                vm.argsWorkoutId,
                workout
            )
        }

        when (result) {
            is ApiResult.Success -> {
                vm.uiStateFlow.value = StateSaveWorkoutUI(false, false, null, null, null, true, 31)
                // Once saved, the temporary pictures folder is no longer needed
                val context = vm.appContext
                val path = File(context.filesDir, "Pictures")
                // A missing folder is created here, then listed as empty and deleted by the block
                // below.
                if (!path.exists())
                    path.mkdir()
                if (path.isDirectory) {
                    val children = path.listFiles()
                    // Only direct children are deleted; a non-empty subfolder fails to delete, and
                    // then path.delete() fails as well and the folder stays.
                    children?.forEach { it.delete() }
                    path.delete()
                }
            }

            else -> vm.updateState(null, true, false)
        }
    }
}
