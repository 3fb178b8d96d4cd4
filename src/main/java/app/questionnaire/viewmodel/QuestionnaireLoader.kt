/*
 * Fetches the questionnaire links on the IO dispatcher and passes a StateQuestionnaire to
 * viewModel.loading.i, holding the links on success and empty on failure, so both outcomes deliver
 * a state.
 */
package app.questionnaire.viewmodel

import result.Failure
import result.Success
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionnaireLoader(private val viewModel: QuestionnaireLoginViewModel) {
    internal suspend fun load() {
        when (val resCardsQuestionnarie =
            withContext(Dispatchers.IO) { CommonUseCases.getLinksQuestionnaires() }) {
            is Success -> {
                val questionnaire = StateQuestionnaire()
                // The links are added in ascending urlQuestionnaireInfo order, not in the order
                // the use case returned them.
                val linqslist = resCardsQuestionnarie.data.sortedBy { it.urlQuestionnaireInfo }
                questionnaire.addAll(linqslist)
                viewModel.loading.i(questionnaire)
            }

            is Failure -> viewModel.loading.i(StateQuestionnaire())
        }
    }
}
