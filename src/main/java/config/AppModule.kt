/*
 * Registers five definitions on a Koin module: two repositories as factories, so each injection
 * builds a new instance, and three view models through Koin's viewModel DSL. Each definition is a
 * shared ServiceFactory object cast to a typed Definition.
 */
package config

import induction.InductionAssistantRepository
import app.coroutine2.InductionQuestionnaireRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import app.questionnaire.viewmodel.InductionAssistantViewModel
import app.questionnaire.viewmodel.QuestionnaireLoginViewModel
import app.questionnaire.viewmodel.QuestionnaireViewModel

internal class AppModule : (Module) -> Unit {
    /**
     * The casts are unchecked because ServiceFactory returns Any, so a mismatched id and type
     * would only surface as a ClassCastException where the instance is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(builder: Module) {
        with(builder) {
            factory(definition = ServiceFactory.inductionQuestionnaireRepository as Definition<InductionQuestionnaireRepository>)
            factory(definition = ServiceFactory.inductionAssistantRepository as Definition<InductionAssistantRepository>)
            viewModel(definition = ServiceFactory.inductionAssistantViewModel as Definition<InductionAssistantViewModel>)
            viewModel(definition = ServiceFactory.questionnaireLoginViewModel as Definition<QuestionnaireLoginViewModel>)
            viewModel(definition = ServiceFactory.questionnaireViewModel as Definition<QuestionnaireViewModel>)
        }
    }

    companion object {
        @JvmField
        val instance = AppModule()
    }
}
