package icebreaker.contract;

import Ff.x_2;

import android.content.Intent;

import androidx.activity.k_2;

import app.result.ButtonBindingAdapter;

import com.zalnerix.icebreaker.activities.InitIcebreakerActivity;

public final class InitIcebreakerContract extends ButtonBindingAdapter {

    @Override
    public final Intent createIntent(k_2 context, Object input) {
        // The input is ignored; the intent carries no extras.
        return new Intent(context, InitIcebreakerActivity.class);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // The returned intent and result code are ignored; every outcome gives the same value.
        return x_2.a;
    }
}
