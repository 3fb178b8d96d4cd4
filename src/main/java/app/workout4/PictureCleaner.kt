/*
 * Saves the workout template off the main thread through TemplateSaver, and only when that returns
 * ApiResult.Success removes the files directly inside the app-private "Pictures" folder and then
 * the folder itself. The result is reported through viewModel.loadingState: closeDialog on
 * success, errorSending for any other result.
 */
package app.workout4

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workout.ApiResult
import java.io.File

internal suspend fun PictureCleaner(
   context: Context,
   viewModel: WorkoutDetailViewModel2
) {
   val result = withContext(Dispatchers.IO) {
         TemplateSaver(
      viewModel
   )
      }
   if (result is ApiResult.Success) {
         val mainDir = File(context.filesDir, "Pictures")
         if (!mainDir.exists()) {
            mainDir.mkdir()
         }
         if (mainDir.isDirectory) {
            val files = mainDir.listFiles()
            files?.forEach { file ->
               file.delete()
            }
            mainDir.delete()
         }
         viewModel.loadingState.value =
            DialogState(
               closeDialog = true
            )
      } else {
         viewModel.loadingState.value =
            DialogState(
               errorSending = true
            )
      }

}
