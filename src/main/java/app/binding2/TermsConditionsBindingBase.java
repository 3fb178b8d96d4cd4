package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.customutils.CustomButton;

/** Base binding of the terms screen: its accept button and the included switches of its content. */
public abstract class TermsConditionsBindingBase extends ViewDataBinding {
    public final CustomButton termsButton;
    public final SwitchBindingBase termsContent;

    public TermsConditionsBindingBase(Object bindingComponent, View root, int localFieldCount, CustomButton termsButton, SwitchBindingBase termsContent) {
        super(bindingComponent, root, localFieldCount);
        this.termsButton = termsButton;
        this.termsContent = termsContent;
    }
}
