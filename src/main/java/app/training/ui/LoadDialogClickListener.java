/*
 * Carries the picked load from the picker dialog into the edited serie. On confirm it takes the
 * adapter's selected value, or the fragment's initial load when no adapter exists yet. It stores
 * that value on the serie, rebuilds the edit field's text from the parameter and notifies the
 * parameter, then dismisses. Every other index just dismisses.
 */
package app.training.ui;

import android.view.View;
import android.widget.TextView;

import app.training.editserie.EditParameterType;
import app.training.editserie.EditSerieArgs;
import app.training.editserie.EditSerieParameter;

import kotlin.jvm.internal.Intrinsics;

/**
A click listener for the LoadPickerFragment. Index 0 applies the selected load and closes the dialog; any other index only closes it.
@property index The button this listener belongs to
@property fragment The LoadPickerFragment that this listener is associated with
 */
public final class LoadDialogClickListener implements View.OnClickListener {
    public final int index;
    public final LoadPickerFragment fragment;

    public LoadDialogClickListener(LoadPickerFragment loadPickerFragment, int index) {
        this.index = index;
        this.fragment = loadPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LoadPickerFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int defaultResult = LoadPickerFragment.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EditSerieArgs editor = fragment.editor;
                // With no editor attached the load is dropped, but the dialog still closes below.
                if (editor != null) {
                    LoadValueAdapter adapter = fragment.adapter;
                    // Uses initialLoad only if onViewCreated has not created the adapter yet; for
                    // example, initialLoad 40 with no adapter stores 40.
                    int load = adapter != null ? adapter.selectedValue : fragment.initialLoad;
                    TextView etEditParameter = editor.view.etEditParameter;
                    Intrinsics.checkNotNullExpressionValue(etEditParameter, "etEditParameter");
                    EditSerieParameter parameter = editor.item;
                    parameter.serie.setLoad(load);
                    etEditParameter.setText(parameter.valueText(EditParameterType.LOAD, editor.context));
                    // Notification comes last, after both the serie and the visible field hold the
                    // new load.
                    parameter.notifyChanged();
                }
                fragment.dismiss();
                return;
            }
            // Index 1 from the cancel button, and any other index, lands here.
            default: {
                int defaultResult = LoadPickerFragment.DEFAULT_RESULT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
        }
    }
}
