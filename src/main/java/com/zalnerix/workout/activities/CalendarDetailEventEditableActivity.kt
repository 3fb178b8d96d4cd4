package com.zalnerix.workout.activities

import activityviewmodels.ActivityFactorySupplier
import activityviewmodels.ActivityStoreSupplier
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import baseactivity.BaseActivity
import app.workout3.CalendarEditableEventData
import tortafen.TortaFenViewModel
import composeactivity.setContent
import app.workout.CalendarEventHandler

class CalendarDetailEventEditableActivity : BaseActivity() {

    val event: CalendarEditableEventData? by com.bumptech.glide.c_2.G0(CalendarEventHandler(this, 0))
    val viewModel: TortaFenViewModel by ViewModelLazy(
        TortaFenViewModel::class,
        ActivityStoreSupplier(this, 6),
        ActivityFactorySupplier(this, null, com.bumptech.glide.d_2.N(this), 6)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without event data the screen cannot show anything, so the activity finishes at once.
        event?.let {
            setContent {
                CalendarEventEditableContent(this, it)
            }
            with(viewModel) {
                // The event is fetched after the content is set, so the UI is in place when
                // results arrive.
                getEvent(
                    idProgram = it.idTrainingProgram,
                    idProgramDetail = it.idTrainingProgramDetail,
                    programType = it.detailType
                )
            }
            // Keeps the let block non-null so finish() runs only when event is null.
            Unit
        } ?: finish()
    }
}
