package app.induction

import android.content.Context

/** The induction assistant's tasks and bookings; the assistant's view model holds it. */
class InductionAssistantRepository(val context: Context)
