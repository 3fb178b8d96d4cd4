/*
 * Turns a layout id of the login module into its binding: seven layouts each get a binding built
 * from the component and the inflated view, and the other lookups give null or 0.
 */
package com.zalnerix.login;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding1.CheckableItemBinding;
import app.binding2.HeaderTextBinding;
import app.binding2.SignUpLoginBindingImpl;
import app.binding2.InputFormBinding;
import app.binding2.RadioItemBinding;
import app.binding2.RecyclerButtonBinding;
import app.binding2.TwoInputBinding;

/**
 * Data binding mapper of the login module: the layouts it builds data bindings for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Ids are compared top down and the first equal one returns a new binding; an id not
        // listed falls through to null.
        if (layoutId == R.layout.login_fragment) return new TwoInputBinding(component, view);
        if (layoutId == R.layout.account_selector_fragment) return new RecyclerButtonBinding(component, view);
        // Several resource names carry a numbered suffix, so these constants follow those exact
        // names.
        if (layoutId == R.layout.radio_item_7f0d0110) return new RadioItemBinding(component, view);
        if (layoutId == R.layout.create_new_password_fragment_7f0d00b5) return new InputFormBinding(component, view);
        if (layoutId == R.layout.sign_up_login_7f0d00f0) return new SignUpLoginBindingImpl(component, view);
        if (layoutId == R.layout.checkable_item_7f0d0121) return new CheckableItemBinding(component, view);
        // verify_email_fragment builds a HeaderTextBinding, a binding not named after its layout.
        if (layoutId == R.layout.verify_email_fragment) return new HeaderTextBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
