/*
 * Renders one fixed piece of content chosen by an integer kind, mostly a single line of text from
 * a string resource and in one case an icon. Callers use the shared instances in the companion and
 * call an instance like a composable function, which forwards to the private when block. The kind
 * is fixed at construction, so each instance always draws the same thing.
 */
package app.workout.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.text.toDisplayText
import androidx.compose.material.Text as MaterialText

class TextMessageContent(
    private val kind: Int
) {

    @Composable
    private fun renderMessage() {
        // Kinds 0 to 10 each have their own branch; any other value, including 11 from KIND_11,
        // lands in else and shows the same string as kind 5.
        when (kind) {
            0 -> {
                Text(text = stringResource(id = R.string.trWorkoutNotFound))
            }

            1 -> {
                // Kinds 1 and 2 pass the resolved string through toDisplayText before showing it;
                // the other text kinds show the resource string as is.
                Text(
                    text = toDisplayText(
                        stringResource(id = 2131952658)
                    )
                )
            }

            2 -> {
                Text(text = toDisplayText(stringResource(id = R.string.trUserProgramsEmpty)))
            }

            3 -> {
                Text(text = stringResource(id = R.string.trLoading))
            }

            4 -> {
                Text(
                    text = stringResource(
                        id = R.string.no_workouts_trainymade_filters
                    )
                )
            }

            5 -> {
                Text(text = stringResource(id = R.string.no_upcoming_bookings))
            }

            6 -> {
                Text(text = stringResource(id = R.string.trSeeAllSmallText))
            }

            7 -> {
                // Kind 7 is the only text branch drawn with the material Text rather than the
                // material3 Text, so its look follows the material library's text defaults instead
                // of material3's.
                MaterialText(text = stringResource(id = R.string.trFromTextUppercase))
            }

            8 -> {
                // Kind 8 shows a 16 dp add icon tinted with the brand colour and with no content
                // description, so accessibility services treat it as decorative.
                Icon(
                    painter = painterResource(
                        id = R.drawable.ic_baseline_add_24
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(
                        id = R.color.brandColor
                    )
                )
            }

            9 -> {
                Text(text = stringResource(id = R.string.trWorkoutDescription))
            }

            10 -> {
                Text(text = stringResource(id = R.string.trWorkoutExerciseList))
            }

            else -> {
                Text(text = stringResource(id = R.string.no_upcoming_bookings))
            }
        }
    }

    @Composable
    operator fun invoke() {
        renderMessage()
    }

    companion object {
        val KIND_0 = TextMessageContent(0)
        val KIND_1 = TextMessageContent(1)
        val KIND_2 = TextMessageContent(2)
        val KIND_3 = TextMessageContent(3)
        val KIND_4 = TextMessageContent(4)
        val KIND_5 = TextMessageContent(5)
        val KIND_6 = TextMessageContent(6)
        val KIND_7 = TextMessageContent(7)
        val KIND_8 = TextMessageContent(8)
        val KIND_9 = TextMessageContent(9)
        val KIND_10 = TextMessageContent(10)
        val KIND_11 = TextMessageContent(11)
    }
}
