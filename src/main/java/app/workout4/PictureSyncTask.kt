/*
 * Runs PhotoEncodingCoroutine with the given context, repository, uri and view model on
 * Dispatchers.IO, suspending the caller until it returns.
 */
package app.workout4

import android.content.Context
import android.net.Uri
import app.ui.compose.PictureAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PictureSyncTask(
   context: Context,
   repository: PictureAction,
   uri: Uri,
   viewModel: WorkoutDetailViewModel2
) {
   withContext(Dispatchers.IO) {
      PhotoEncodingCoroutine(context, repository, uri, viewModel)
   }
}
