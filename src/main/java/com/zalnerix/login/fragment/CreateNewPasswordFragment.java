/*
 * Shows a form with two masked password fields and a submit button, tinted with two theme colors
 * taken from a view model that Koin supplies. onCreateView inflates the data-bound layout and
 * pushes both colors into it. onViewCreated then wires the back button, header texts, text
 * watchers and submit listener, and subscribes two observers to the view model's loading and
 * result events. onDestroyView removes those observers again. The binding field must be set by
 * onCreateView before any other member touches it; reading it while it is null throws Kotlin's
 * uninitialized-property exception.
 */
package com.zalnerix.login.fragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.common.DelayedDialog;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding2.InputButtonBindingBase;
import app.binding2.InputFormBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import app.login.listeners.CreatePasswordClickListener;
import app.login.listeners.CreatePasswordObserver;
import app.login.listeners.PasswordTextWatcher;

import app.auth.viewmodel.ChangePasswordViewModel;


import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

public final class CreateNewPasswordFragment extends Fragment {
    /**
     * Assigned in onCreateView; every reader checks it for null and throws rather than going on.
     */
    public InputButtonBindingBase binding;
    /**
     * Koin resolves the view model on the first getValue call, and the Lazy returns the same
     * instance afterwards.
     */
    public final Lazy viewModelLazy = KoinJavaComponent.inject(ChangePasswordViewModel.class);

    /**
     * Rebuilt on each onViewCreated from the child fragment manager and the first theme color.
     */
    public DelayedDialog pagerAdapter;
    /**
     * Subscribed to loadingEvent; it is created in the constructor with index 0, while
     * errorObserver uses index 1.
     */
    public final CreatePasswordObserver stateObserver;
    public static final int INITIAL_STEP;
    public final CreatePasswordObserver errorObserver = new CreatePasswordObserver(this, 1);

    /**
     * Found from the view in onViewCreated, so it is null before the first view exists.
     */
    public NavController navController;

    static {
        INITIAL_STEP = 0;
    }

    public CreateNewPasswordFragment() {
        final int stateIndex = 0;
        this.stateObserver = new CreatePasswordObserver(this, stateIndex);
    }

    public final ChangePasswordViewModel getViewModel() {
        return (ChangePasswordViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Throws if called before onCreateView has stored the binding.
     */
    public final void setSubmitEnabled(boolean isEnabled) {
        InputButtonBindingBase inputButtonBindingBase = this.binding;
        if (inputButtonBindingBase != null) {
            inputButtonBindingBase.submitButton.setEnabled(isEnabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater fragmentInflater = getLayoutInflater();
        // static reads trigger class initialization before inflating
        int initMarker = InputButtonBindingBase.DEFAULT_VALUE;
        // Passing the parent with attachToRoot false lets the layout params resolve while the
        // fragment manager attaches the view itself.
        InputButtonBindingBase inflate = (InputButtonBindingBase) DataBindingUtil.inflate(fragmentInflater, 2131558581, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        int firstColor = getViewModel().settingsRepository.themeColors.getFirstColor();
        // store the color, mark it dirty and rebind
        InputFormBinding inflateImpl = (InputFormBinding) inflate;
        inflateImpl.mutableFirstColor = firstColor;
        synchronized (inflateImpl) {
            // The first color owns bit value 1 and the second owns bit value 2, so after both
            // updates formFlags has at least 3 (binary 11) set.
            inflateImpl.formFlags |= 1L;
        }
        inflateImpl.notifyChange();
        inflateImpl.requestRebind();
        InputButtonBindingBase inputButtonBindingBase = this.binding;
        if (inputButtonBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Repeats the same store, flag and rebind sequence for the second color, using bit 2.
        int secondColor = getViewModel().settingsRepository.themeColors.getSecondColor();
        InputFormBinding bindingImpl = (InputFormBinding) inputButtonBindingBase;
        bindingImpl.mutableSecondColor = secondColor;
        synchronized (bindingImpl) {
            bindingImpl.formFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        InputButtonBindingBase inputButtonBindingBase2 = this.binding;
        if (inputButtonBindingBase2 != null) {
            View root = inputButtonBindingBase2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The same observer instances are subscribed again in the next onViewCreated, so they are
        // detached here to keep them from being attached twice.
        getViewModel().loadingEvent.removeObserver(this.stateObserver);
        getViewModel().resultEvent.removeObserver(this.errorObserver);
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Navigation throws IllegalStateException if the view is not inside a navigation host.
        this.navController = Navigation.findNavController(view);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        this.pagerAdapter = new DelayedDialog(childFragmentManager, getViewModel().settingsRepository.themeColors.getFirstColor());
        InputButtonBindingBase inputButtonBindingBase = this.binding;
        if (inputButtonBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Masking is set on both fields, so neither shows typed characters.
        inputButtonBindingBase.formBinding.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        InputButtonBindingBase inputButtonBindingBase2 = this.binding;
        if (inputButtonBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) inputButtonBindingBase2.formBinding.confirmPasswordInput).setTransformationMethod(new PasswordTransformationMethod());
        InputButtonBindingBase inputButtonBindingBase3 = this.binding;
        if (inputButtonBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) inputButtonBindingBase3.formBinding.toolbar).getToolbarBinding().backButton.setOnClickListener(new CreatePasswordClickListener(this, 0));
        InputButtonBindingBase inputButtonBindingBase4 = this.binding;
        if (inputButtonBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HeaderDoubleText) inputButtonBindingBase4.formBinding.header).getHeaderDoubleTextBinding().title.setText(getString(2131953659));
        InputButtonBindingBase inputButtonBindingBase5 = this.binding;
        if (inputButtonBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((HeaderDoubleText) inputButtonBindingBase5.formBinding.header).getHeaderDoubleTextBinding().subtitle.setText(getString(2131952645));
        InputButtonBindingBase inputButtonBindingBase6 = this.binding;
        if (inputButtonBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each field gets its own watcher, with index 0 for the password and index 1 for the
        // confirmation.
        inputButtonBindingBase6.formBinding.passwordInput.addTextChangedListener(new PasswordTextWatcher(this, 0));
        InputButtonBindingBase inputButtonBindingBase7 = this.binding;
        if (inputButtonBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) inputButtonBindingBase7.formBinding.confirmPasswordInput).addTextChangedListener(new PasswordTextWatcher(this, 1));
        InputButtonBindingBase inputButtonBindingBase8 = this.binding;
        if (inputButtonBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        inputButtonBindingBase8.submitButton.setOnClickListener(new CreatePasswordClickListener(this, 1));
        // Because the observers are tied to the view lifecycle owner, events reach them only while
        // the view exists.
        getViewModel().loadingEvent.observe(getViewLifecycleOwner(), this.stateObserver);
        getViewModel().resultEvent.observe(getViewLifecycleOwner(), this.errorObserver);
    }
}
