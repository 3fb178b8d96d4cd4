package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of the follow-up screen: the same views as the strength test's. */
public final class TracingBinding extends StrengthTestBinding {
    public TracingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
