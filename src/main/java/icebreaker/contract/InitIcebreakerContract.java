/*
 * Lets an activity-result caller start InitIcebreakerActivity: createIntent ignores its input and
 * parseResult ignores the result code and intent, so every launch yields Unit.
 */
package icebreaker.contract;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;

import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;

public final class InitIcebreakerContract extends ActivityResultContract<Object, Object> {

    @Override
    public final Intent createIntent(Context context, Object input) {
        return new Intent(context, InitIcebreakerActivity.class);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return Unit.INSTANCE;
    }
}
