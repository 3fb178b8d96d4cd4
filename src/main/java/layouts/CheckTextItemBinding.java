package layouts;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of an option row with a comment: its box, and the comment's field in its input layout. */
public final class CheckTextItemBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final TextInputEditText editText;
    public final TextInputLayout textInputLayout;
    /** The binding's kind, as the adapter gives it. */
    public final int kind;

    public CheckTextItemBinding(LinearLayout root, CheckBox checkBox, TextInputEditText editText, TextInputLayout textInputLayout, int kind) {
        this.root = root;
        this.checkBox = checkBox;
        this.editText = editText;
        this.textInputLayout = textInputLayout;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
