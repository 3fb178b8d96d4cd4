/*
 * Builds a Compose screen for editing one workout item, plus a small row that shows an icon beside
 * text. The form copies the incoming item into local state and shows its date, time and duration
 * as fields whose taps set flags. Those flags open the platform date and time dialogs or a
 * duration picker, and each of them writes a changed copy back into that state. When the incoming
 * item has a distance, a bottom sheet edits the distance selection and type through the same copy.
 * Edits reach the caller only when the primary button passes the copy to saveWorkoutItemEdit; the
 * secondary button and the toolbar back arrow call onBack instead.
 */
package tordalor

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bumptech.glide.PrimaryActionButton
import com.zalnerix.R
import components.SecondaryActionButton
import components.WorkoutToolbar
import dates.getTimeField
import dividers.SectionDivider
import editfields.EditFieldType
import formatting.getHoursByMinutes
import icons.iconPainter
import pickers.DurationPickerDialog
import pickerstate.DurationPickerState
import textfields.WorkoutTextField
import theme.getBodyTextStyle
import toolbar.ToolbarData
import workoutitems.WorkoutListItem
import java.util.Calendar

/**
 * Edits a local copy of workoutItemStateUpdated and reports it only through saveWorkoutItemEdit,
 * so the caller's item stays as it was until then.
 */
@Composable
fun WorkoutItemEditForm(
    onBack: () -> Unit,
    workoutItemStateUpdated: WorkoutListItem,
    primaryColor: Color,
    secondaryColor: Color,
    saveWorkoutItemEdit: (WorkoutListItem) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // remember has no key, so only the first value of workoutItemStateUpdated seeds this copy; a
    // new item passed in later does not reset it while the form stays in composition.
    var workoutItem by remember {
        mutableStateOf(workoutItemStateUpdated)
    }
    // Each flag is set true by a tap on its field and set false again by that picker's confirm or
    // cancel path.
    val showDateTimePicker = remember { mutableStateOf(false) }
    val showStartTimePicker = remember { mutableStateOf(false) }
    val showDurationPicker = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        WorkoutToolbar(
            ToolbarData(
                title = stringResource(id = 2131952394),
                showBackButton = true,
                onBackClick = onBack,
                titleColor = colorResource(id = 2131100462)
            ),
            0
        )
        SectionDivider()
        Spacer(
            modifier = Modifier.height(52.dp)
        )

        // The three fields have the same layout: a 65dp box with 12dp above and below, and a text
        // field under a clickable overlay.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // DATE FIELD
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp)
                    .height(65.dp)
            ) {
                WorkoutTextField(
                    modifier = Modifier.fillMaxSize(),
                    value = workoutItem.dateText,
                    readOnly = true,
                    label = { Text(text = stringResource(id = R.string.workout_item_date)) },
                    fieldType = EditFieldType.DATE
                )
                // Covers the field so a tap opens the picker
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { showDateTimePicker.value = true }
                )
            }

            // TIME FIELD
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp)
                    .height(65.dp)
            ) {
                WorkoutTextField(
                    modifier = Modifier.fillMaxSize(),
                    value = workoutItem.timeText,
                    readOnly = true,
                    label = { Text(text = stringResource(id = R.string.workout_item_time)) },
                    fieldType = EditFieldType.TIME
                )
                // Like the date overlay, this box is declared after the field, so it is drawn on
                // top and gets the tap.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { showStartTimePicker.value = true }
                )
            }

            // DURATION FIELD
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp)
                    .height(65.dp)
            ) {
                WorkoutTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = workoutItem.durationText,
                    label = { Text(text = stringResource(id = R.string.workout_item_duration)) },
                    fieldType = EditFieldType.DURATION,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    )
                )
                // The duration field declares keyboard options, but this overlay takes taps on the
                // field and opens the picker.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { showDurationPicker.value = true }
                )
            }
        }

        // MANAGE REST TIME BOTTOM SHEET
        if (workoutItemStateUpdated.hasDistance) {
            val hourTextResult = getHoursByMinutes(
                workoutItem.minutes
            )
            // Whether distance can be edited also comes from the incoming item. Each callback
            // stores one changed field through copy, so the sheet redraws with the new selection
            // or type.
            ManageRestTimeBottomSheet(
                hourTextResult,
                workoutItem.isDistanceSelected,
                workoutItem.distanceType,
                workoutItemStateUpdated.isDistanceEditable,
                {
                    workoutItem = workoutItem.copy(isDistanceSelected = it)
                },
                {
                    workoutItem = workoutItem.copy(distanceType = it)
                }
            )
        }

        // CONFIRM BUTTON
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    top = 46.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the local copy with every edit made so far, including distance changes from
            // the sheet.
            PrimaryActionButton(
                text = stringResource(id = 2131951758),
                onClick = { saveWorkoutItemEdit(workoutItem) },
                backgroundColor = primaryColor,
                contentColor = secondaryColor,
                enabled = true
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
            // Calls onBack without saving, which drops the local edits.
            SecondaryActionButton(
                text = stringResource(id = 2131952532),
                color = primaryColor,
                onClick = onBack
            )
        }

        // DATE PICKER
        if (showDateTimePicker.value) {
            // The dialog opens on the date already in the item, using Calendar's zero-based month,
            // which is the same form the callback receives.
            val datePicker = DatePickerDialog(
                context,
                { _, year, month, day ->
                    val calendarByAdapter = workoutItem.dateTime.clone() as Calendar
                    // set(year, month, day) keeps the other fields. For example, 14:30 on the 3rd
                    // with the 10th picked becomes 14:30 on the 10th.
                    calendarByAdapter.set(year, month, day)
                    workoutItem = workoutItem.copy(dateTime = calendarByAdapter)
                    showDateTimePicker.value = false
                },
                workoutItem.dateTime.get(Calendar.YEAR),
                workoutItem.dateTime.get(Calendar.MONTH),
                workoutItem.dateTime.get(Calendar.DAY_OF_MONTH)
            )
            // Without this, dismissing with back or an outside tap would leave the flag true.
            datePicker.setOnCancelListener { showDateTimePicker.value = false }
            datePicker.show()
        }
        // START TIME PICKER
        if (showStartTimePicker.value) {
            // The last argument asks for a 24-hour dialog, which matches the HOUR_OF_DAY values
            // used here.
            val timePicker = TimePickerDialog(
                context,
                { _, hh, mm ->
                    val calendarByAdapter = workoutItem.dateTime.clone() as Calendar
                    // Only the hour and minute change, so seconds and the date stay as they were.
                    // For example, 09:05:40 with 17:20 picked becomes 17:20:40.
                    calendarByAdapter.set(Calendar.HOUR_OF_DAY, hh)
                    calendarByAdapter.set(Calendar.MINUTE, mm)
                    workoutItem = workoutItem.copy(dateTime = calendarByAdapter)
                    showStartTimePicker.value = false
                },
                workoutItem.dateTime.get(Calendar.HOUR_OF_DAY),
                workoutItem.dateTime.get(Calendar.MINUTE),
                true
            )
            timePicker.setOnCancelListener { showStartTimePicker.value = false }
            timePicker.show()
        }

        // DURATION PICKER
        val durationTitle = stringResource(id = 2131952705)
        // The state is rebuilt from workoutItem.duration on each recomposition, so the picker
        // opens on the duration stored in the copy, including any duration saved from it earlier.
        val durationPickerState = DurationPickerState()
        durationPickerState.hours = getTimeField(workoutItem.duration, 10)
        durationPickerState.minutes = getTimeField(workoutItem.duration, 12)
        durationPickerState.seconds = getTimeField(workoutItem.duration, 13)
        // The dialog is always composed; its first argument decides whether it is shown. The first
        // callback only closes it, and the second stores the chosen duration and then closes it.
        DurationPickerDialog(
            showDurationPicker.value,
            durationTitle,
            primaryColor,
            durationPickerState,
            {
                showDurationPicker.value = false
            },
            { selectedDuration ->
                workoutItem = workoutItem.copy(duration = selectedDuration)
                showDurationPicker.value = false
            }
        )
    }
}

/**
 * Draws one full-width row with a tinted icon, an 8dp gap and thin-weight body text. The two
 * stacked paddings add up, so the row gets 8dp above it and 4dp below.
 */
@Composable
fun WorkoutItemInfoRow(
    text: String,
    icon: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 4.dp
            )
            .padding(
                top = 4.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconPainter = iconPainter(icon)
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the text.
        Icon(
            iconPainter,
            tint = colorResource(id = 2131099695),
            contentDescription = null
        )
        Spacer(
            modifier = Modifier
                .width(
                    8.dp
                )
        )
        Text(
            text = text,
            style = getBodyTextStyle().copy(
                fontWeight = FontWeight.Thin
            )
        )
    }
}
