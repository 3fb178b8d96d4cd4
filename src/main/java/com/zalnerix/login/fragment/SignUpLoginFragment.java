/*
 * Hosts a tabbed sign-up and login screen. The data-bound layout receives an app type from a
 * Koin-resolved repository. onViewCreated then picks the logo from two boolean string resources,
 * selects the tab at tabPosition, and puts a form fragment into formFrame. A broadcast receiver is
 * registered on the activity in onViewCreated and unregistered in onDestroyView, so the two calls
 * must stay paired.
 */
package com.zalnerix.login.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import listeners.TabSelectedListener;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.Navigation;

import app.binding2.SignUpLoginBinding;
import app.binding2.SignUpLoginBindingImpl;

import com.zalnerix.login.R;

import app.login.listeners.CodeEntryFragment;
import app.login.listeners.LoginFragment;
import app.login.listeners.ThemedComposeFragment;

import app.shared.SignOffReceiver;

import customapp.CustomAppRepository;

import app.common.ReceiverCompatKt;

import app.di4.KoinLazyResolver;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpLoginFragment extends Fragment {
    /**
     * Assigned in onCreateView; every later reader throws if it is still null.
     */
    public SignUpLoginBinding binding;
    /**
     * Registered in onViewCreated for a single action string and unregistered in onDestroyView.
     */
    public final SignOffReceiver tabReceiver = new SignOffReceiver(15, this);
    /**
     * Being a field, it outlives view recreation, so a rebuilt view reselects the same tab and
     * form.
     */
    public int tabPosition = 0;
    // Index 5 of the resolver is the custom-app repository that onCreateView casts to.
    public final Lazy appConfigLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyResolver(this, 5));

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. For example, tabPosition 0
     * with "TRUE" gives ThemedComposeFragment, tabPosition 0 with any other text gives
     * LoginFragment, and any nonzero position, negative included, gives CodeEntryFragment.
     */
    public final Fragment createTabFragment() {
        if (this.tabPosition == 0) {
            return !Boolean.parseBoolean(getString(2131952304)) ? new LoginFragment() : new ThemedComposeFragment();
        }
        return new CodeEntryFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        LayoutInflater fragmentInflater = getLayoutInflater();
        // static reads trigger class initialization before inflating
        int initMarker = SignUpLoginBinding.initMarker;
        SignUpLoginBinding inflate = (SignUpLoginBinding) DataBindingUtil.inflate(fragmentInflater, 2131558640, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // The synchronized Lazy resolves the repository once, even under concurrent first access.
        int appType = ((CustomAppRepository) this.appConfigLazy.getValue()).getAppType();
        // store the app type, mark it dirty and rebind
        SignUpLoginBindingImpl inflateImpl = (SignUpLoginBindingImpl) inflate;
        inflateImpl.appConfig = appType;
        synchronized (inflateImpl) {
            inflateImpl.dirtyFlags |= 1L;
        }
        inflateImpl.notifyChange();
        inflateImpl.requestRebind();
        SignUpLoginBinding signUpLoginBinding = this.binding;
        if (signUpLoginBinding != null) {
            View root = signUpLoginBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on onViewCreated having registered it on the same activity.
        Context activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(this.tabReceiver);
        }
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The lookup throws IllegalStateException when the view has no NavController, so this
        // screen works only inside a navigation host.
        Navigation.findNavController(view);
        // The first flag takes priority: if both resources read "true", only this branch runs. The
        // values 8 and 0 below are View.GONE and View.VISIBLE.
        if (Boolean.parseBoolean(getString(2131951651))) {
            SignUpLoginBinding signUpLoginBinding = this.binding;
            if (signUpLoginBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpLoginBinding.logoImage.setImageResource(2131231095);
            SignUpLoginBinding signUpLoginBinding2 = this.binding;
            if (signUpLoginBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpLoginBinding2.placeholderImage.setVisibility(8);
            SignUpLoginBinding signUpLoginBinding3 = this.binding;
            if (signUpLoginBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpLoginBinding3.logoImage.setVisibility(0);
        } else if (Boolean.parseBoolean(getString(2131951825))) {
            SignUpLoginBinding signUpLoginBinding4 = this.binding;
            if (signUpLoginBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpLoginBinding4.logoImage.setImageResource(2131231062);
            SignUpLoginBinding signUpLoginBinding5 = this.binding;
            if (signUpLoginBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpLoginBinding5.placeholderImage.setVisibility(8);
            SignUpLoginBinding signUpLoginBinding6 = this.binding;
            if (signUpLoginBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpLoginBinding6.logoImage.setVisibility(0);
        } else {
            SignUpLoginBinding signUpLoginBinding7 = this.binding;
            if (signUpLoginBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In this branch only the placeholder's image changes, and both visibilities stay as
            // the layout sets them.
            signUpLoginBinding7.placeholderImage.setImageResource(2131231104);
        }
        SignUpLoginBinding signUpLoginBinding8 = this.binding;
        if (signUpLoginBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tab is selected before the listener is added, so this selection made in code does
        // not reach TabSelectedListener.
        signUpLoginBinding8.tabLayout.selectTab(signUpLoginBinding8.tabLayout.getTabAt(this.tabPosition), true);
        SignUpLoginBinding signUpLoginBinding9 = this.binding;
        if (signUpLoginBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        signUpLoginBinding9.tabLayout.addOnTabSelectedListener(new TabSelectedListener(6, this));
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction backStackRecord = childFragmentManager.beginTransaction();
        // Op code 2 replaces what formFrame holds; it runs on every view creation, with the
        // fragment chosen from tabPosition.
        backStackRecord.replace(R.id.formFrame, createTabFragment(), null);
        // commit runs the replacement later on the main thread and throws IllegalStateException if
        // the host's state has already been saved.
        backStackRecord.commit();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            IntentFilter intentFilter = new IntentFilter("com.Zaltalin.TgApp.NAV_TO_HOME");
            // Skipped when the fragment has no activity; onDestroyView uses the same check.
            ReceiverCompatKt.registerReceiverCompat(activity, this.tabReceiver, intentFilter);
        }
    }
}
