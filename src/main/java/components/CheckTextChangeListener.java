package components;

import android.content.Context;
import android.graphics.Color;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import layouts.CheckTextItemBinding;

/**
 * An option's box of a question with comments checked or cleared: a checked option opens its comment field (in the
 * checked row's colour, as a saved answer shows it) and the answers follow the rows.
 */
public final class CheckTextChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckTextItemBinding itemBinding;
    public final CheckTextComponentBinder binder;
    public final int index;
    public final TextInputEditText editText;
    public final Context context;

    public CheckTextChangeListener(CheckTextItemBinding itemBinding, CheckTextComponentBinder binder, int index, TextInputEditText editText, Context context) {
        this.itemBinding = itemBinding;
        this.binder = binder;
        this.index = index;
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        editText.setEnabled(checked);
        ((TextInputLayout) itemBinding.textInputLayout).setBoxBackgroundColor(checked ? ContextCompat.getColor(context, 2131100462) : Color.TRANSPARENT);
        binder.updateResponses();
    }
}
