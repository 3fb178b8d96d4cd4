package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the load picker (layout load_picker): the list of loads and its confirm and cancel
 * buttons.
 */
public abstract class LoadPickerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Button confirmButton;
    public final Button cancelButton;

    public LoadPickerBinding(Object bindingComponent, View root, RecyclerView recyclerView, Button confirmButton, Button cancelButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
