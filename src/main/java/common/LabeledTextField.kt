package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.SearchField

/** A text field labelled [label] holding [value] ([placeholder] while empty), as the workout screens' search field draws it. */
@Composable
fun LabeledTextField(modifier: Modifier, label: String, value: String, placeholder: String, onValueChange: (String) -> Unit) =
    SearchField(modifier, label, value, placeholder, onValueChange, restricted = false)
