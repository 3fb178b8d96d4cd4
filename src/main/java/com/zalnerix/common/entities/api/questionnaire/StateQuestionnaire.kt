package com.zalnerix.common.entities.api.questionnaire

/** The centre's questionnaires for the member, in the order the list shows them. */
class StateQuestionnaire : ArrayList<StateQuestionnaireItem>()

/** One questionnaire: its name, and when the member answered it (null or empty while unanswered). */
data class StateQuestionnaireItem(val name: String = "", val completedOn: String? = null)
