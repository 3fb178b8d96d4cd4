/*
 * Shows a list of load values in a dialog. onCreateView must run first: it inflates the binding,
 * applies the color and flushes bindings at once. onViewCreated then reads that binding to wire
 * the confirm and cancel buttons. It builds an adapter preselected to initialLoad and posts a
 * delayed task on the main thread. The editor and initialLoad fields are read later by the confirm
 * listener, so callers set them before the user confirms.
 */
package app.training.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.binding.LoadPickerBinding;
import app.binding.LoadPickerBindingImpl;
import app.nav.actions.FragmentUpdateRunnable;
import app.training.editserie.EditSerieArgs;

import kotlin.jvm.internal.Intrinsics;

/**
Dialog fragment that shows a list of load values and applies the chosen one to the edited serie.
@property editor The EditSerieArgs instance associated with this fragment
@property initialLoad The load value used when no adapter selection exists
@property defaultColor The color resource passed to the binding
 */
public final class LoadPickerFragment extends DialogFragment {
    public static final int DEFAULT_RESULT;
    /**
     * When this is still null at confirm time, confirming only closes the dialog.
     */
    public EditSerieArgs editor;
    /**
     * Preselects the adapter's row, and is the confirmed load if no adapter exists.
     */
    public int initialLoad;
    /**
     * Null until onViewCreated runs; the confirm listener reads its selectedValue.
     */
    public LoadValueAdapter adapter;
    /**
     * Assigned in onCreateView; every later read checks it and throws if it is still unset.
     */
    public LoadPickerBinding binding;
    /**
     * Copied into the binding only in onCreateView, so a change made after the view exists is not
     * shown.
     */
    public int defaultColor = 2131099764;

    static {
        DEFAULT_RESULT = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own inflater rather than the parameter, and passes no parent, so no
        // container supplies layout params.
        LayoutInflater inflater = getLayoutInflater();
        LoadPickerBinding inflated = DataBindingUtil.inflate(inflater, 2131558550, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;
        int color = defaultColor;
        LoadPickerBindingImpl bindingImpl = (LoadPickerBindingImpl) inflated;
        bindingImpl.color = color;
        // Marks the color binding dirty under the binding's lock, so the notify and
        // executePendingBindings calls below apply it now rather than on a later frame.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        ViewDataBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoadPickerBinding loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter's item count never changes, so a fixed size lets the list skip relayout on
        // content updates.
        loadPickerBinding.recyclerView.setHasFixedSize(true);
        loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 confirms and index 1 only closes, following the listener's switch.
        LoadDialogClickListener confirmListener = new LoadDialogClickListener(this, 0);
        loadPickerBinding.confirmButton.setOnClickListener(confirmListener);
        loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LoadDialogClickListener cancelListener = new LoadDialogClickListener(this, 1);
        loadPickerBinding.cancelButton.setOnClickListener(cancelListener);
        int load = initialLoad;
        // The selection is set before attaching, so the first bind already highlights it;
        // initialLoad 25 highlights position 4, since (4 + 1) * 5 = 25.
        LoadValueAdapter loadValueAdapter = new LoadValueAdapter();
        loadValueAdapter.selectedValue = load;
        adapter = loadValueAdapter;
        loadPickerBinding = binding;
        if (loadPickerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loadPickerBinding.recyclerView.setAdapter(loadValueAdapter);
        Looper mainLooper = Looper.getMainLooper();
        // Runs 300 ms later on the main thread, after the list adapter is in place.
        new Handler(mainLooper).postDelayed(new FragmentUpdateRunnable(6, this), 300L);
    }
}
