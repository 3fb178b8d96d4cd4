/*
 * Supplies Koin definition functions. Each companion field is a ServiceFactory holding one id, and
 * invoking it with the resolving scope builds the matching repository or view model. The
 * parameters holder is ignored, so no definition takes runtime arguments.
 */
package config

import induction.InductionAssistantRepository
import app.coroutine2.InductionQuestionnaireRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.questionnaire.viewmodel.InductionAssistantViewModel
import app.questionnaire.viewmodel.QuestionnaireLoginViewModel
import app.questionnaire.viewmodel.QuestionnaireViewModel

// Builds the definition selected by id; every constructor argument is resolved from the scope.
class ServiceFactory(val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Ids 0 to 3 each pick one type. Any other id, including 4, falls through to
        // QuestionnaireViewModel, so an unknown id builds that type instead of failing.
        return when (id) {
            // Inside scope.run, each get() resolves against the calling scope, and the type to
            // resolve is inferred from the named constructor parameter.
            0 -> scope.run {
                InductionQuestionnaireRepository(
                    context = get(),
                    api = get(),
                )
            }

            1 -> scope.run {
                InductionAssistantRepository(
                    context = get(),
                    apiTwo = get(),
                    loginRepository = get(),
                    settingsRepository = get(),
                )
            }

            // This view model asks for both repositories that ids 0 and 1 build, so those
            // definitions must be registered wherever it is resolved.
            2 -> scope.run {
                InductionAssistantViewModel(
                    settingsRepository = get(),
                    prefs = get(),
                    checkPropertyPermissionRepository = get(),
                    inductionQuestionnaireRepository = get(),
                    inductionAssistantRepository = get(),
                )
            }
            3 -> scope.run {
                QuestionnaireLoginViewModel(
                    loginRepository = get(),
                    inductionAssistantRepository = get(),
                    settingsRepository = get(),
                )
            }
            else -> scope.run {
                QuestionnaireViewModel(
                    inductionAssistantRepository = get(),
                    settingsRepository = get(),
                )
            }
        }
    }

    companion object {
        @JvmField
        val inductionQuestionnaireRepository = ServiceFactory(0)

        @JvmField
        val inductionAssistantRepository = ServiceFactory(1)

        @JvmField
        val inductionAssistantViewModel = ServiceFactory(2)

        @JvmField
        val questionnaireLoginViewModel = ServiceFactory(3)

        @JvmField
        val questionnaireViewModel = ServiceFactory(4)
    }
}
