/*
 * Shows a list dialog built from arguments that newInstance stores in a Bundle, so the title and
 * items survive when the system recreates the fragment. onCreateDialog reads them back and reports
 * taps through selectionListener. The listener is not in the bundle, so after recreation it is
 * null until set again, and taps do nothing.
 */
package app.training.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * A dialog that lists texts, under a title when one is given; a tap on an entry tells the
 * selection listener its position. The listener decides when the dialog closes.
 */
public final class SingleSelectorDialog extends DialogFragment {
    private static final String ARG_SELECTOR_TYPE = "selectorType";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";

    public ObjectiveSelectedListener selectionListener;

    public static SingleSelectorDialog newInstance(int selectorType, String title, ArrayList<String> items) {
        SingleSelectorDialog dialog = new SingleSelectorDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_SELECTOR_TYPE, selectorType);
        args.putString(ARG_TITLE, title);
        args.putStringArrayList(ARG_ITEMS, items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // requireArguments throws when the dialog was made without newInstance. The items list
        // becomes the array the builder shows, in the same order, so a position matches its index.
        ArrayList<String> items = args.getStringArrayList(ARG_ITEMS);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setItems(items.toArray(new String[0]), (dialog, position) -> {
                    if (selectionListener != null) {
                        selectionListener.onSelected(position);
                    }
                });
        String title = args.getString(ARG_TITLE);
        // With a null title no title is set, and the list starts at the top of the dialog.
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
