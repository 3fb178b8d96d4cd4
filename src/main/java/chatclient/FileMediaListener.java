/*
 * Writes each stage of a file upload to the debug log under the SEND_FILE tag, naming the file
 * when the upload starts. It changes no state.
 */
package chatclient;

import android.util.Log;

import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.MediaUploadListener;
import com.zalnerix.common.entities.uimodel.chat.FileMetadata;

/** Logs the upload of a file sent in a conversation. */
public final class FileMediaListener implements MediaUploadListener {
    public final FileMetadata fileMetadata;

    public FileMediaListener(FileMetadata fileMetadata) {
        this.fileMetadata = fileMetadata;
    }

    @Override public void onStarted() {
        Log.d("SEND_FILE", "started " + fileMetadata.getName());
    }

    @Override public void onProgress(long bytes) {
        // Progress logs the bytes sent against the metadata size, for example "512 of 2048".
        Log.d("SEND_FILE", bytes + " of " + fileMetadata.getSize());
    }

    @Override public void onCompleted(String mediaSid) {
        Log.d("SEND_FILE", "uploaded " + mediaSid);
    }

    @Override public void onFailed(ErrorInfo errorInfo) {
        Log.d("SEND_FILE", "failed " + errorInfo.getMessage());
    }
}
