package app.coroutine2

import android.content.Context

/** The induction assistant's questionnaire; the assistant's view model holds it. */
class InductionQuestionnaireRepository(val context: Context)
