/*
 * Coroutine body that reads a content Uri's display name, MIME type and size into a FileMetadata.
 * It starts from a record holding only the Uri, with null name and type and size 0, and then
 * queries the resolver and fills the fields from the first row. A null cursor or an empty result
 * returns that starting record. The cursor is closed whether the read succeeds or fails.
 */
package app.videocall;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import com.zalnerix.common.entities.uimodel.chat.FileMetadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReadFileMetadataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentResolver contentResolver;
    public final Uri uri;

    public ReadFileMetadataAction(Uri uri0, ContentResolver contentResolver0, Continuation continuation0) {
        super(2, continuation0);
        this.uri = uri0;
        this.contentResolver = contentResolver0;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        return new ReadFileMetadataAction(this.uri, this.contentResolver, continuation0);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return ((ReadFileMetadataAction)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object0);
        Uri uri0 = this.uri;
        // Both inputs are checked when the body runs, so a null Uri or resolver throws before any
        // query.
        Intrinsics.checkNotNullParameter(uri0, "uri");
        ContentResolver contentResolver0 = this.contentResolver;
        Intrinsics.checkNotNullParameter(contentResolver0, "contentResolver");
        FileMetadata fileMetadata0 = new FileMetadata(uri0, null, null, 0L);
        // Queries every column with no selection or sort. A provider may return null, which skips
        // straight to the return.
        Cursor cursor0 = contentResolver0.query(uri0, null, null, null, null, null);
        if(cursor0 != null) {
            try {
                // Only the first row is read, and an empty cursor leaves name, type and size at
                // their starting values.
                if(cursor0.moveToFirst()) {
                    fileMetadata0.setName(cursor0.getString(cursor0.getColumnIndex("_display_name")));
                    // The type comes from the resolver, not from the cursor, and may be null.
                    fileMetadata0.setType(contentResolver0.getType(uri0));
                    fileMetadata0.setSize(cursor0.getLong(cursor0.getColumnIndex("_size")));
                }
            }
            catch(Throwable throwable0) {
                // On failure, the cursor is closed by closeFinally together with the original throwable before
                // the error propagates.
                try {
                    // Throwing and catching at once sends the same throwable into the inner catch.
                    // There closeFinally closes the cursor and adds any close failure to it as
                    // suppressed, before the throwable is thrown again.
                    throw throwable0;
                }
                catch(Throwable throwable1) {
                    CloseableKt.closeFinally(cursor0, throwable0);
                    throw throwable1;
                }
            }
            // On success, the cursor is closed by closeFinally with no throwable.
            CloseableKt.closeFinally(cursor0, null);
        }
        return fileMetadata0;
    }
}
