package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

/**
 * A field of [text] under the label [labelRes], in error when [isError]. [format] is the most digits before the
 * decimal separator and the keyboard, as `zf.e_2.o0` gives them for a distance unit: a value with more digits
 * before the separator is not taken.
 */
@Composable
fun DataInputField(text: String, labelRes: Int, isError: Boolean, format: Pair<Int, KeyboardType>, onValueChange: (String) -> Unit) =
    OutlinedTextField(
        value = text,
        onValueChange = { value -> if (value.takeWhile { it != '.' && it != ',' }.length <= format.first) onValueChange(value) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(labelRes)) },
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = format.second),
        singleLine = true,
    )
