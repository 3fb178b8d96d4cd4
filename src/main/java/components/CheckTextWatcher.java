/*
 * Recomputes a comment question's answers after every edit to a comment field. It calls the
 * binder's updateResponses, which rereads every row's box and comment.
 */
package components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/** A comment of a question with comments written: the answers take the rows' comments. */
public final class CheckTextWatcher implements TextWatcher {
    public final CheckTextComponentBinder binder;
    public final Context context;

    public CheckTextWatcher(CheckTextComponentBinder binder, Context context) {
        this.binder = binder;
        this.context = context;
    }

    /**
     * Only the finished text matters, so the before and during callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // An edit in an unchecked row still reruns the rebuild, but only checked rows add answers.
        binder.updateResponses();
    }
}
