package com.zalnerix.common.entities.uimodel.questionnaires

/** A questionnaire as the form screens show it: pages of questions, each with its options and the member's answers. */
object FormMapper {
    enum class FormTypeEnum(val type: Int) { RADIO_COMPONENT(1), CHECK_COMPONENT(2), CHECK_TEXT_COMPONENT(3), TEXT_COMPONENT(4) }

    data class CommentResponse(val text: String?)

    data class FormResponse(val idOption: Int?, val comment: CommentResponse? = null)

    data class FormOptions(val idOption: Int, val text: String)

    data class FormQuestion(
        val title: String,
        val typeEnum: Int,
        val options: ArrayList<FormOptions>,
        var result: ArrayList<FormResponse>? = null,
    )

    data class FormPage(val questions: ArrayList<FormQuestion>)

    data class CompleteForm(val pages: ArrayList<FormPage>, val isCompleted: Boolean = false)

    /** True when every question has an answer: a chosen option or a written text. */
    fun checkQuestionsForm(form: CompleteForm): Boolean =
        form.pages.all { page ->
            page.questions.all { question ->
                question.result.orEmpty().any { it.idOption != null || !it.comment?.text.isNullOrBlank() }
            }
        }
}
