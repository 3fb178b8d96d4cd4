/*
 * Opens an editable calendar event, or closes at once when no event data is present. The event is
 * read lazily through CalendarEventHandler. When it exists, onCreate sets the Compose content and
 * asks TortaFenViewModel for the event by program id, program detail id and detail type.
 */
package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import app.di4.ViewModelStoreProvider as ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import base.BaseActivity
import app.workout3.CalendarEditableEventData
import tortafen.TortaFenViewModel
import tortafen.getEvent
import androidx.activity.compose.setContent
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.workout.CalendarEventHandler

class CalendarDetailEventEditableActivity : BaseActivity() {

    /**
     * The lazy delegate is cast unchecked to a nullable event type, so a missing event shows up as
     * null rather than as an exception here.
     */
    @Suppress("UNCHECKED_CAST")
    val event: CalendarEditableEventData? by lazy(CalendarEventHandler(this, 0)) as Lazy<CalendarEditableEventData?>
    @OptIn(KoinInternalApi::class)
    val viewModel: TortaFenViewModel by ViewModelLazy(
        TortaFenViewModel::class,
        ActivityStoreSupplier(this, 6),
        ActivityFactorySupplier(this, null, getKoinScope(), 6)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event?.let {
            setContent {
                CalendarEventEditableContent(this, it)
            }
            // The request is sent after setContent, so the screen is already composed when the
            // view model starts loading.
            with(viewModel) {
                getEvent(
                    idProgram = it.idProgram,
                    idProgramDetail = it.idTrainingProgramDetail,
                    programType = it.detailType
                )
            }
            // Returning Unit makes the let block non-null, so finish() after the elvis runs only
            // when event is null.
            Unit
        } ?: finish()
    }
}
