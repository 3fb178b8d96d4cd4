/*
 * Reads a picked file's metadata on the IO dispatcher and keeps it as the pending file. It then
 * reports the file as unreadable, too large, or accepted with its name. Finally it switches the
 * send state to file messages.
 */
package app.videocall

import android.content.ContentResolver
import android.net.Uri
import app.common.FileStatus
import com.zalnerix.common.entities.uimodel.chat.FileMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadFileMetadataRoutine(chatViewModel: ChatViewModel, uri: Uri, resolver: ContentResolver) {
    chatViewModel.pendingFile = withContext(Dispatchers.IO, ReadFileMetadataAction(uri, resolver, null) as suspend CoroutineScope.() -> FileMetadata?)
    val metadata = chatViewModel.pendingFile
    // Files larger than 5 MB are rejected
    chatViewModel.fileSelection.setValue(if (metadata == null) FileStatus.FILE_ERROR to null else if (metadata.size > 5 * 1024 * 1024) FileStatus.FILE_SIZE_NOT_SUPPORTED to null else FileStatus.FILE_SUCCESS to chatViewModel.pendingFile?.name)
    // This is set whatever the selection outcome was.
    chatViewModel.sendState.set(MessageType.SEND_FILE_MESSAGE)
}
