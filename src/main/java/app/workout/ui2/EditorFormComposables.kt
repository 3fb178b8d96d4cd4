package app.workout.ui2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R

/** The editor form's text field. */
object ButtonBindingAdapter {
    /** A text field holding [value], each change handed to [onValueChange], with its [placeholder] and [trailingIcon]. */
    @Composable
    fun TextInputField(modifier: Modifier, value: String, onValueChange: (String) -> Unit, placeholder: @Composable () -> Unit, trailingIcon: @Composable () -> Unit) {
        OutlinedTextField(value, onValueChange, modifier, placeholder = placeholder, trailingIcon = trailingIcon)
    }
}

/** The editor form's text styles. */
object TextStyles {
    @Composable fun sectionTitle(): TextStyle = MaterialTheme.typography.titleMedium

    @Composable fun label(): TextStyle = MaterialTheme.typography.labelLarge
}

/**
 * The picture of the form: the address of [imageUri] once one is picked, and a button in [primaryColor] lettered in
 * [secondaryColor] that picks one from the gallery and hands it to [onUriSelected] (with 0, the gallery's index).
 */
@Composable
fun ImageSelector(modifier: Modifier, imageUri: Uri?, onUriSelected: (Uri, Int) -> Unit, primaryColor: Color, secondaryColor: Color) {
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) onUriSelected(uri, 0) }
    Column(modifier.padding(horizontal = 16.dp)) {
        if (imageUri != null) Text(imageUri.toString())
        androidx.compose.material3.Button({ gallery.launch("image/*") },
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor)) { Text(stringResource(R.string.save_workout_gallery)) }
    }
}

/** An outlined button labelled [text] in [color]; a tap runs [onClick]. */
@Composable
fun SecondaryButton(modifier: Modifier, text: String, color: Color, onClick: () -> Unit) {
    OutlinedButton(onClick, modifier, border = BorderStroke(1.dp, color)) { Text(text, color = color) }
}
