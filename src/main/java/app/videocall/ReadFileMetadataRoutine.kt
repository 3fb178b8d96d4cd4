package app.videocall

import android.content.ContentResolver
import android.net.Uri
import app.common.FileStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReadFileMetadataRoutine(chatViewModel: ChatViewModel, uri: Uri, resolver: ContentResolver) {
    // Read off the main thread. A null result means the metadata could not be read.
    chatViewModel.fileMetadata = withContext(Dispatchers.IO) { FileMetadataReader(uri = uri, resolver = resolver) }
    val metadata = chatViewModel.fileMetadata
    // Files larger than 5 MB are rejected
    chatViewModel.fileState.i(if (metadata == null) FileStatus.FILE_ERROR to null else if (metadata.size / 1024 / 1024 > 5) FileStatus.FILE_SIZE_NOT_SUPPORTED to null else FileStatus.FILE_SUCCESS to chatViewModel.fileMetadata?.name)
    // Set regardless of the file check result.
    chatViewModel.messageType.set(MessageType.SEND_FILE_MESSAGE)
}
