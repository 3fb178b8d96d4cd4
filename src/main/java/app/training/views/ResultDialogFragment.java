/*
 * Builds a result dialog in code from the ResultData placed in resultData before it is shown.
 * onCreateView reads the cancelable flag, adds an optional close button, and colours the title and
 * subtitle with levelColor. It then adds the three optional texts through addText and the buttons
 * through addButton, choosing the buttons by the screen type. dismiss is overridden so a button
 * whose action has already removed the fragment does not close it a second time.
 */
package app.training.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;

/**
 * Shows a {@link ResultData}: title and subtitle in the colour of its level, up to three texts,
 * then the buttons its type asks for (one per answer for a satisfaction dialog). Every button closes the dialog after running its action.
 */
public final class ResultDialogFragment extends DialogFragment {
    // Callers read one of these before building the dialog; they only load the class.
    public static final int COMPANION = 0;
    public static final int COMPANION_INIT = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int FLAGS = 0;
    public static final int defaultFlag = 0;
    public static final int $r8$clinit = 0;

    public ResultData resultData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 24 dp to pixels. At a density of 2.0 this gives 48 px of padding on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        ResultData data = this.resultData;
        if (data == null) {
            // Rebuilt by the system after the process died: the data and its actions are gone.
            dismissAllowingStateLoss();
            return root;
        }
        // Read from the data each time the view is built. When it is false, back presses and
        // outside taps leave the dialog open.
        setCancelable(data.getCancelable());
        if (data.getCloseAction() != null) {
            // Added before any text, so it sits at the top of the column, aligned to the end edge.
            // It exists only when the data has a close action.
            Button close = addButton(root, "\u2715");
            ((LinearLayout.LayoutParams) close.getLayoutParams()).gravity = Gravity.END;
            close.setOnClickListener(v -> {
                data.getCloseAction().onAction();
                dismiss();
            });
        }
        // One colour serves both the title and the subtitle. An ERROR level gives red (198, 40,
        // 40).
        int levelColor = levelColor(data.getLevel());
        TextView title = addText(root, data.getTitle(), 20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(levelColor);
        addText(root, data.getSubtitle(), 16).setTextColor(levelColor);
        addText(root, data.getText1(), 14);
        addText(root, data.getText2(), 14);
        addText(root, data.getText3(), 14);
        TypeResultScreen type = data.getType();
        // A satisfaction type with a null list falls through to the single-button branch below and
        // shows an OK button.
        if (type == TypeResultScreen.SATISFACTION && data.getSatisfactions() != null) {
            for (Satisfaction satisfaction : data.getSatisfactions()) {
                addButton(root, getString(satisfaction.getResourceString())).setOnClickListener(v -> {
                    data.getSatisfactionListener().submitSatisfaction(satisfaction);
                    dismiss();
                });
            }
        } else if (type == TypeResultScreen.TRIPLE_BUTTON_TEXT) {
            // All three buttons are added even when a label is null, and setText(null) shows empty
            // text.
            String[] labels = {data.getTextButton1(), data.getTextButton2(), data.getTextButton3()};
            for (int i = 0; i < labels.length; i++) {
                // A final copy of i for the lambda to capture. The first button reports 0 and the
                // third reports 2.
                int option = i;
                addButton(root, labels[i]).setOnClickListener(v -> {
                    if (data.getListenerOption() != null) {
                        data.getListenerOption().onOptionSelected(option);
                    }
                    dismiss();
                });
            }
        } else {
            // Falls back to the platform's OK text when there is no first label.
            String label = data.getTextButton1() != null ? data.getTextButton1() : getString(android.R.string.ok);
            addButton(root, label).setOnClickListener(v -> {
                if (data.getListener1() != null) {
                    data.getListener1().onAction();
                }
                dismiss();
            });
            // The second button only closes the dialog and runs no listener.
            if (type == TypeResultScreen.DOUBLE_BUTTON_TEXT) {
                addButton(root, data.getTextButton2()).setOnClickListener(v -> dismiss());
            }
        }
        return root;
    }

    @Override
    public void dismiss() {
        // A button's action may close the screen that showed the dialog, and the dialog with it.
        if (isAdded()) {
            super.dismiss();
        }
    }

    /**
     * ERROR gives red and WARNING gives orange. Any other level, including null, gives green.
     */
    private static int levelColor(LevelResultScreen level) {
        if (level == LevelResultScreen.ERROR) {
            return Color.rgb(0xC6, 0x28, 0x28);
        }
        if (level == LevelResultScreen.WARNING) {
            return Color.rgb(0xEF, 0x6C, 0x00);
        }
        return Color.rgb(0x2E, 0x7D, 0x32);
    }

    private static TextView addText(LinearLayout root, String text, int sizeSp) {
        TextView view = new TextView(root.getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        // A null text is still added but set to GONE, so it takes no space and the order of the
        // rows stays fixed.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        root.addView(view);
        return view;
    }

    /**
     * Each button is appended at the end of the column, so buttons appear in the order they are
     * created.
     */
    private static Button addButton(LinearLayout root, String label) {
        Button button = new Button(root.getContext());
        button.setText(label);
        root.addView(button);
        return button;
    }
}
