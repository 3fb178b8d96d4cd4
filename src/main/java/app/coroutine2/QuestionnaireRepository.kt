package app.coroutine2

import android.content.Context

/** The centre's questionnaires and the member's answers; the questionnaire view models hold it. */
class QuestionnaireRepository(val context: Context)
