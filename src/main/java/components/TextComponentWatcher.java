/*
 * Turns each edit of a text field into the answer of a questionnaire question. Only the settled
 * text after an edit matters: the before and during callbacks do nothing, and afterTextChanged
 * replaces the result of the binder's question with the field's whole current text.
 */
package components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

/** A written answer typed: the text becomes the question's answer. */
public final class TextComponentWatcher implements TextWatcher {
    public final Context context;
    public final TextComponentBinder binder;
    public final TextInputEditText editText;

    public TextComponentWatcher(Context context, TextComponentBinder binder, TextInputEditText editText) {
        this.context = context;
        this.binder = binder;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        ArrayList<FormMapper.FormResponse> result = new ArrayList<>();
        // A new one-item list is built on every edit, so an emptied field still sets a result that
        // holds an empty comment.
        result.add(new FormMapper.FormResponse(null, new FormMapper.CommentResponse(text.toString())));
        binder.question.setResult(result);
    }
}
