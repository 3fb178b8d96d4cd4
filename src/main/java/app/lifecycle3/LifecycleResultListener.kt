/*
 * Calls owner.syncFitData() from one of two sources, chosen by type. With type 0 the argument is a
 * Lifecycle.Event, and a sync runs on ON_RESUME. With any other type the argument is an
 * ActivityResult, and a sync runs only on RESULT_OK with IS_GOOGLE_FIT_SYNC true.
 */
package app.lifecycle3

import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import app.peldeto.FitSyncViewModel
import kotlin.jvm.internal.Lambda

internal class LifecycleResultListener(
    @JvmField val owner:FitSyncViewModel,
    @JvmField val type :Int
) :Lambda<Unit> (1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when(type) {
            0 -> {
                when(o as Lifecycle.Event) {
                    Lifecycle.Event.ON_RESUME->{
                        owner.syncFitData()
                    }
                    else->{
                        // nothing to do here...
                    }
                }
            }
            else -> {
                // If the intent is null, the safe call gives null, which is not true, so nothing
                // syncs. An argument of the wrong type throws ClassCastException.
                if (((o as ActivityResult).resultCode == android.app.Activity.RESULT_OK) &&
                    (o.data?.getBooleanExtra("IS_GOOGLE_FIT_SYNC", false) == true)
                ) {
                    owner.syncFitData()
                }
            }
        }
    }
}
