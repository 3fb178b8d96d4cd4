/*
 * Submits the chosen answer to a poll's first question. The selected icon number is matched
 * against that question's answers, and the matching answer's id goes to onSubmit inside a
 * ParamsAnswerPoll. Any exception, including one thrown by onSubmit, shows a short generic error
 * toast and is logged as non-fatal instead of propagating.
 */
package polls

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.logging.sendLogNonFatal
import com.zalnerix.R
import com.zalnerix.common.entities.api.polls.Answer
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer
import java.util.NoSuchElementException

class PollSubmitAction(
    private val onSubmit: (ParamsAnswerPoll) -> Unit,
    private val item: PollDataItem,
    private val context: Context,
    private val selectedIcon: MutableState<*>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        try {
            val idPoll = item.idPoll
            var question: QuestionAndAnswer? = null
            // An empty questions list throws here, and the catch below handles it.
            val targetQuestion = item.questions[0]
            // Mode 0 keeps the selected icon as a Float, the other mode as an Int
            val icon = when (mode) {
                0 -> (selectedIcon.value as Number).toFloat().toInt()
                else -> (selectedIcon.value as Number).toInt()
            }
            var selectedAnswer: Answer? = null
            // The first match wins: icon 2 against answer icons 1, 2, 2 picks the second answer.
            // If nothing matches, an exception is thrown.
            for (a in targetQuestion.answers) {
                if (a.icon == icon) {
                    selectedAnswer = a
                    break
                }
            }
            if (selectedAnswer == null) throw NoSuchElementException("Collection contains no element matching the predicate.")
            val answerId = selectedAnswer.idAnswer
            question = QuestionAndAnswer("", answerId, item.questions[0].idQuestion)
            onSubmit(
                ParamsAnswerPoll(idPoll, answers = arrayListOf(question!!))
            )
        } catch (e: Exception) {
            Toast.makeText(context, R.string.errorGeneric, Toast.LENGTH_SHORT).show()
            e.sendLogNonFatal(null)
        }
    }
}
