/*
 * Coroutine body that builds a message from two string resources and hands it to the repository's
 * download storage via send. The second resource is formatted with the download preference's day
 * count. The outcome is returned rather than thrown: success carries Unit, and any Exception
 * becomes a Failure carrying it. The view model is captured at construction, create copies it into
 * each fresh instance, and the body has no suspension point.
 */
package app.settings;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session2.DataDownloadSettingsRepositoryImpl;
import app.common.ApiResult;
import kotlin.ResultKt;
import app.runtime.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;
import app.localization.LocalizedStrings;

public final class DataDownloadShareTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its data-download repository field is read.
     */
    public final DataDownloadSettingsViewModel this$0;

    public DataDownloadShareTask(DataDownloadSettingsViewModel dataDownloadSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dataDownloadSettingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DataDownloadShareTask(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DataDownloadShareTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure the coroutine was resumed with is rethrown here, outside the try, so it is not
        // turned into a Failure result.
        ResultKt.throwOnFailure(obj);
        DataDownloadSettingsRepositoryImpl dataDownloadSettingsRepositoryImpl = this.this$0.dataDownloadSettingsRepositoryImpl;
        Context context = dataDownloadSettingsRepositoryImpl.context;
        ApiResult result;
        try {
            // two string resources: a fixed text followed by the formatted number of days
            String text = LocalizedStrings.getLocalizedString(context, 2131953693)
                    + context.getResources().getString(2131951871, Integer.valueOf(dataDownloadSettingsRepositoryImpl.downloadPreferences.getDays()));
            // If getDays returns 30, the text is the first resource's text followed directly by
            // the second resource formatted with 30; no separator is added here.
            dataDownloadSettingsRepositoryImpl.downloadStorage.send(text);
            result = new ApiResult.Success(Unit.INSTANCE);
        } catch (Exception e) {
            // Catching Exception covers resource lookup, formatting and send, while Errors still
            // propagate.
            result = new ApiResult.Failure(e);
        }
        return result;
    }
}
