package app.training.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.o_2;

import app.binding.LoadPickerBinding;
import app.binding.LoadPickerBindingImpl;
import app.nav.actions.FragmentUpdateRunnable;
import app.training.editserie.EditSerieArgs;

/**
Dialog fragment that shows a list of load values and applies the chosen one to the edited serie.
@property editor The EditSerieArgs instance associated with this fragment
@property initialLoad The load value used when no adapter selection exists
@property defaultColor The color resource passed to the binding
 */
public final class LoadPickerFragment extends o_2 {
    public static final int DEFAULT_RESULT;
    public EditSerieArgs editor;
    public int initialLoad;
    public LoadValueAdapter adapter;
    public LoadPickerBinding binding;
    public int defaultColor = 2131099764;

    static {
        DEFAULT_RESULT = 0;
    }

    @Override
    public final View b0(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        zf.e_2.X(layoutInflater, "inflater");
        LayoutInflater inflater = K();
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        LoadPickerBinding inflated = (LoadPickerBinding) androidx.databinding.e_2.j1(inflater, 2131558550, null, false, null);
        zf.e_2.W(inflated, "inflate(...)");
        binding = inflated;
        int color = defaultColor;
        LoadPickerBindingImpl bindingImpl = (LoadPickerBindingImpl) inflated;
        bindingImpl.color = color;
        // The dirty flag is set under the binding's lock because the binding may read it from
        // another thread.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        // Pending bindings are then run so the color is applied before the view is returned.
        bindingImpl.L0();
        bindingImpl.n1();
        androidx.databinding.e_2 currentBinding = binding;
        // Throws if the binding field is still unset at this point.
        if (currentBinding == null) {
            zf.e_2.Y0("binding");
            throw null;
        }
        View root = currentBinding.d;
        zf.e_2.W(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void n0(View view) {
        zf.e_2.X(view, "view");
        LoadPickerBinding loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            zf.e_2.Y0("binding");
            throw null;
        }
        loadPickerBinding.recyclerView.setHasFixedSize(true);
        loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            zf.e_2.Y0("binding");
            throw null;
        }
        LoadDialogClickListener confirmListener = new LoadDialogClickListener(this, 0);
        loadPickerBinding.confirmButton.setOnClickListener(confirmListener);
        loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            zf.e_2.Y0("binding");
            throw null;
        }
        LoadDialogClickListener cancelListener = new LoadDialogClickListener(this, 1);
        loadPickerBinding.cancelButton.setOnClickListener(cancelListener);
        // The adapter starts with the current initialLoad, which must be set before the view is
        // created to be highlighted.
        int load = initialLoad;
        LoadValueAdapter loadValueAdapter = new LoadValueAdapter();
        loadValueAdapter.selectedValue = load;
        // The adapter is stored so the confirm button can read the chosen value later.
        adapter = loadValueAdapter;
        loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            zf.e_2.Y0("binding");
            throw null;
        }
        loadPickerBinding.recyclerView.setAdapter(loadValueAdapter);
        Looper mainLooper = Looper.getMainLooper();
        // A runnable for this fragment is posted to the main thread 300 ms after the list is
        // attached.
        new Handler(mainLooper).postDelayed(new FragmentUpdateRunnable(6, this), 300L);
    }
}
