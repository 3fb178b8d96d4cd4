/*
 * Renders a form for editing a name, a number and a type, with the save and back actions pushed to
 * the bottom. Every edit goes straight into the caller's MutableState holders, so the composable
 * keeps no state of its own. The type field is read-only, and a tap only sets pickerVisible, which
 * leaves showing the picker and updating typeState to the caller. The save control gets an isValid
 * flag computed on each recomposition, and its click hands the current name, parsed number and
 * type to onSave as a Triple.
 */
package app.home.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.format.typeDisplayName
import app.common.readType
import app.ui.common.AppDivider
import app.ui.components.AppTextButton
import app.ui.components.AppTopBar
import app.ui.input.AppTextField
import app.ui.theme.bodyTextStyle
import app.ui.theme.headlineTextStyle
import app.ui.toolbar.TopBarConfig
import com.bumptech.glide.e_2

@Composable
fun PollFormContent(
    onBack: () -> Unit,
    nameState: MutableState<String?>,
    numberState: MutableState<String>,
    typeState: MutableState<Int>,
    pickerVisible: MutableState<Boolean>,
    initialName: String,
    initialNumber: Int,
    initialType: Int,
    primaryColor: Color,
    secondaryColor: Color,
    onSave: (Triple<String, Int, Int>) -> Unit,
) {
    // These are read here so the Done actions of both text fields can hide the keyboard and drop
    // focus; the controller may be null, hence the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Column(Modifier.fillMaxSize().background(Color.White, RectangleShape)) {
        AppTopBar(
            TopBarConfig(
                title = stringResource(2131953541),
                showBackButton = true,
                onBack = onBack,
                backgroundColor = colorResource(2131100462),
            ),
            0,
        )
        AppDivider()
        Text(
            text = stringResource(2131953537),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            textAlign = TextAlign.Left,
            style = headlineTextStyle(),
        )
        Text(
            text = stringResource(2131952685),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = bodyTextStyle(),
        )
        Column(Modifier.padding(16.dp).fillMaxWidth()) {
            // A null name shows as an empty field, and the first edit replaces the null with a
            // string.
            AppTextField(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                value = nameState.value ?: "",
                onValueChange = remember { { value: String -> nameState.value = value } },
                label = PollFormLabels.name,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }),
            )
            // onValueChange stores any text, digits or not, so the range check is left to isValid
            // below.
            AppTextField(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                value = numberState.value.toString(),
                onValueChange = remember { { value: String -> numberState.value = value } },
                label = PollFormLabels.number,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }),
            )
            // The fixed 65 dp height gives the field and the clickable overlay the same bounds,
            // since both fill this Box.
            Box(Modifier.fillMaxWidth().height(65.dp)) {
                AppTextField(
                    modifier = Modifier.fillMaxSize(),
                    value = typeDisplayName(readType(typeState)),
                    readOnly = true,
                    onValueChange = {},
                    label = PollFormLabels.type,
                )
                // Transparent overlay so a tap anywhere on the read-only field opens the picker
                Box(Modifier.fillMaxSize().clickable(onClick = remember { { pickerVisible.value = true } }))
            }
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 46.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val saveText = stringResource(2131951758)
            // The name is read once into a local so the null check below smart-casts it for
            // isBlank.
            val name = nameState.value
            // Saving needs a name, a number from 1 to 50 and a type, and at least one of them must differ from the initial values
            val isValid = name != null && !name.isBlank() && !numberState.value.isBlank() &&
                (numberState.value.toIntOrNull() ?: 0) >= 1 &&
                (numberState.value.toIntOrNull() ?: 0) <= 50 &&
                typeState.value != 0 &&
                (nameState.value != initialName ||
                    numberState.value != initialNumber.toString() ||
                    typeState.value != initialType)
            // The lambda is keyed on onSave only, and it reads the states when the click fires, so
            // it saves the values current at that moment.
            val onSaveClick = remember(onSave) {
                {
                    // toInt throws on non-numeric text, and the check above accepts only text that
                    // parses to a number from 1 to 50.
                    onSave(Triple(nameState.value.orEmpty(), numberState.value.toInt(), typeState.value))
                }
            }
            // Besides the save label, the click action and isValid, this call gets both colors as
            // the raw Long of their packed value, along with the current composer.
            e_2.e(
                0,
                4,
                primaryColor.value.toLong(),
                secondaryColor.value.toLong(),
                currentComposer,
                null,
                saveText,
                onSaveClick,
                isValid,
            )
            Spacer(Modifier.height(24.dp))
            // This button reuses onBack, so it leaves the form without saving, the same way as the
            // top bar's back button.
            AppTextButton(
                text = stringResource(2131952532),
                color = primaryColor,
                onClick = onBack,
            )
        }
    }
}
