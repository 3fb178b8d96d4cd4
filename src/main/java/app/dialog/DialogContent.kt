/*
 * Draws one of two dialog bodies from a single object that can be handed to Compose as a
 * (Composer, Int) -> Unit content slot. Each constructor fixes kind and fills the shared fields.
 * The kind-0 constructor stores a second callback in payload, and the kind-1 constructor stores an
 * ExerciseSelectionState there. Each also stores its own callback shape in onDismiss. When
 * invoked, content() checks kind and casts payload and onDismiss back to the types that
 * constructor stored, so kind and those fields must agree. Kind 0 shows a title, two tappable
 * option rows and a tinted OK button; kind 1 shows an hours/minutes/seconds TimePicker whose edits
 * stay in local state until OK passes them to the dismiss callback.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shared.ExerciseSelectionState
import picker.TimePicker
import theme.dialogTitleStyle
import theme.headerTitleStyle
import theme.optionTextStyle
import theme.timeTextStyle

/**
 * Implements Function2 directly so an instance can be passed as composable content; the
 * constructor used decides which layout it draws.
 */
class DialogContent : Function2<Composer, Int, Unit> {
    /**
     * Holds the kind-0 secondary callback or the kind-1 starting selection, typed Any? because the
     * two constructors store different types here.
     */
    val payload: Any?
    val text: String
    val onConfirm: () -> Unit
    /**
     * A () -> Unit for kind 0 and an (ExerciseSelectionState) -> Unit for kind 1; content() casts
     * it back according to kind.
     */
    val onDismiss: Any?
    val tint: Color
    /**
     * Set to 0 or 1 by the constructors; content() treats any value other than 0 as the picker
     * layout.
     */
    val kind: Int

    // kind 1: hours / minutes / seconds picker with two buttons.
    constructor(selection: ExerciseSelectionState, text: String, onConfirm: () -> Unit, onDismiss: (ExerciseSelectionState) -> Unit, tint: Color) {
        this.kind = 1
        this.payload = selection
        this.text = text
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.tint = tint
    }

    // kind 0: two clickable options and a button.
    constructor(text: String, onConfirm: () -> Unit, onSecondary: () -> Unit, onDismiss: () -> Unit, tint: Color) {
        this.kind = 0
        this.text = text
        this.onConfirm = onConfirm
        this.payload = onSecondary
        this.onDismiss = onDismiss
        this.tint = tint
    }

    /**
     * Runs content() with the composer and changed flags supplied by the caller.
     */
    override fun invoke(composer: Composer, p1: Int) = (@Composable { content() } as (Composer, Int) -> Unit)(composer, p1)

    @Composable
    private fun content() {
        // Which content is drawn depends on the constructor that was used.
        if (kind == 0) {
            // These casts hold only because the kind-0 constructor stored a () -> Unit in both
            // payload and onDismiss.
            val onSecondary = payload as () -> Unit
            val onDismissUnit = onDismiss as () -> Unit
            Column(
                modifier = Modifier
                    .background(colorResource(2131100462))
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            ) {
                Text(text = text, style = dialogTitleStyle())
                Spacer(modifier = Modifier.height(24.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    // First option row; tapping its text calls onConfirm.
                    Text(
                        text = stringResource(2131953510),
                        modifier = Modifier
                            .padding(vertical = 14.dp)
                            .clickable { onConfirm() },
                        style = optionTextStyle()
                    )
                }
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Second option row; tapping its text calls the secondary callback kept in
                    // payload.
                    Text(
                        text = stringResource(2131952598),
                        modifier = Modifier
                            .padding(vertical = 14.dp)
                            .clickable { onSecondary() },
                        style = optionTextStyle()
                    )
                }
                Spacer(modifier = Modifier.height(26.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The only control in this layout that runs onDismiss; its label is drawn in
                    // tint.
                    TextButton(onClick = onDismissUnit) {
                        Text(text = stringResource(android.R.string.ok), color = tint)
                    }
                }
            }
        } else {
            // The kind-1 constructor stored the selection in payload and a callback taking that
            // selection in onDismiss.
            val selection = payload as ExerciseSelectionState
            val dismiss = onDismiss as (ExerciseSelectionState) -> Unit
            // remember keeps the first selection for as long as this call stays in the
            // composition, so a later instance with a different payload does not reset what the
            // user has picked.
            val stateHolder = remember { mutableStateOf(selection) }
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(2131099690))
            ) {
                Row {
                    Text(
                        text = text,
                        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
                        style = headerTitleStyle()
                    )
                }
                Column(modifier = Modifier.padding(24.dp)) {
                    // Three columns of equal weight split the row into thirds, with 24dp between
                    // neighbours (12dp from each side), to label hours, minutes and seconds.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(text = "h", style = timeTextStyle())
                        }
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 12.dp, end = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(text = "min", style = timeTextStyle())
                        }
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(text = "s", style = timeTextStyle())
                        }
                    }
                    // Wheels do not wrap around; each change is written to stateHolder, which
                    // recomposes the picker with the new value.
                    TimePicker(
                        textColor = colorResource(2131099886),
                        value = stateHolder.value,
                        textStyle = timeTextStyle(),
                        wrapSelectorWheel = false,
                        firstSeparator = { Text(text = ":") },
                        secondSeparator = { Text(text = ":") },
                        onValueChange = { stateHolder.value = it }
                    )
                }
                Divider()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button calls onConfirm and does not read stateHolder, so picker edits
                    // are not passed along by it.
                    TextButton(onClick = onConfirm) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    Spacer(modifier = Modifier.padding(12.dp))
                    // Keyed on dismiss so a new callback yields a new lambda; the lambda reads
                    // stateHolder.value when clicked, so it passes the latest picked time rather
                    // than the one present when it was created.
                    val onDismissRemembered = remember(dismiss) {
                        { dismiss(stateHolder.value) }
                    }
                    TextButton(onClick = onDismissRemembered) {
                        Text(text = stringResource(android.R.string.ok), color = tint)
                    }
                    Spacer(modifier = Modifier.padding(12.dp))
                }
            }
        }
    }
}
