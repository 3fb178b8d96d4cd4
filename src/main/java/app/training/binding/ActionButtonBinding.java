package app.training.binding;

import android.view.View;

import androidx.databinding.e_2;

import com.zalnerix.common.customutils.CustomButton;

public abstract class ActionButtonBinding extends e_2 {

    public final CustomButton actionButton;

    /**
     * The first argument is passed to the base as its third parameter, and the base also receives
     * a fixed 0.
     */
    public ActionButtonBinding(Object permissionsBitSet, View widget, CustomButton actionButton) {
        super(0, widget, permissionsBitSet);
        this.actionButton = actionButton;
    }
}
