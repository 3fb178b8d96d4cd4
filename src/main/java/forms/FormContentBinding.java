/*
 * Holds the views of the new-password form: the two password inputs with their layouts, the header
 * and the toolbar. Code can reach them without looking each one up. The constructor only stores
 * the references it is given.
 */
package forms;

import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

/** View binding of the new-password form: the two password fields, their header and toolbar. */
public final class FormContentBinding {
    public final RelativeLayout rootView;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout confirmPasswordLayout;
    public final HeaderDoubleText header;
    public final ToolbarComponent toolbar;

    /**
     * Each field is final and set once here, so a binding always refers to the views it was built
     * with. kind is accepted and not stored.
     */
    public FormContentBinding(RelativeLayout rootView, TextInputEditText passwordInput, TextInputLayout passwordLayout,
            TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, HeaderDoubleText header,
            ToolbarComponent toolbar, int kind) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.header = header;
        this.toolbar = toolbar;
    }
}
