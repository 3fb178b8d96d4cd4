/*
 * Receives the date the user picks in an Android date dialog, hands it to the view model as a
 * coroutine, and then hides the dialog by way of shared Compose state.
 */
package app.personaldata;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.login.PersonalDataActions;
import login.SetDateAction;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.runtime.KotlinHelpers;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final PersonalDataActions viewModel;
    public final MutableState shownState;

    public DatePickerListener(PersonalDataActions viewModel, MutableState shownState) {
        this.viewModel = viewModel;
        this.shownState = shownState;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        MutableState shownState = this.shownState;
        PersonalDataActions personalDataActions = this.viewModel;
        // SetDateAction runs in the view model's scope, so it is cancelled along with the view
        // model. The month arrives as the platform dialog gives it, zero-based, and is passed on
        // unchanged.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(personalDataActions), null, null, new SetDateAction(personalDataActions, year, month, day, null), 3);
        // The dialog is hidden right after the launch, so the date update may still be running at
        // that point.
        shownState.setValue(Boolean.FALSE);
    }
}
