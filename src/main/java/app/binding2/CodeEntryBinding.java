/*
 * Inflates code_entry_fragment without attaching it and looks up each form view by id in the
 * private constructor. Because that constructor is private, inflate is the only way to get a
 * binding. Every field is final and set once, and an id the layout lacks leaves that field null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.R;

/** View binding of the sign-up form: e-mail, nick, password, phone code and centre, and the button that sends it. */
public final class CodeEntryBinding {
    public final View root;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout nickLayout;
    public final TextInputEditText nickInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordInput;
    /**
     * codeEditText is the only input here without a matching TextInputLayout field, so no wrapper
     * for it is exposed by this binding.
     */
    public final TextInputEditText codeEditText;
    public final TextInputLayout centerLayout;
    public final TextInputEditText centerInput;
    public final Button registerButton;
    public final ProgressBar progressBar;

    /**
     * Fields are filled in declaration order from the one root, and the constructor does nothing
     * else, so the binding holds no state beyond these view references.
     */
    private CodeEntryBinding(View root) {
        this.root = root;
        emailLayout = root.findViewById(R.id.sign_up_email_layout);
        emailInput = root.findViewById(R.id.sign_up_email);
        nickLayout = root.findViewById(R.id.sign_up_nick_layout);
        nickInput = root.findViewById(R.id.sign_up_nick);
        passwordLayout = root.findViewById(R.id.sign_up_password_layout);
        passwordInput = root.findViewById(R.id.sign_up_password);
        codeEditText = root.findViewById(R.id.sign_up_phone_code);
        centerLayout = root.findViewById(R.id.sign_up_center_layout);
        centerInput = root.findViewById(R.id.sign_up_center);
        registerButton = root.findViewById(R.id.sign_up_button);
        progressBar = root.findViewById(R.id.sign_up_progress);
    }

    public static CodeEntryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent lends its layout parameters to the root, and false leaves adding the view to the
        // caller, for example a fragment returning it from onCreateView.
        return new CodeEntryBinding(inflater.inflate(R.layout.code_entry_fragment, parent, false));
    }
}
