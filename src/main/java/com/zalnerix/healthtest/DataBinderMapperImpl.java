/*
 * Turns a layout id of the health test module into its binding: three layouts get one, built for
 * the inflated view, and every other lookup here gives null or 0.
 */
package com.zalnerix.healthtest;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemBinding;
import app.databinding.StrengthTestBinding;
import app.databinding.TracingBinding;

/**
 * Data binding mapper of the health test module: the layouts it builds data bindings for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.strength_test) return new StrengthTestBinding(component, view);
        if (layoutId == R.layout.tracing) return new TracingBinding(component, view);
        // ItemBinding is built from the view alone; the component is not passed for this layout.
        if (layoutId == R.layout.item) return new ItemBinding(view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag resolves to a layout, so any tag gives 0.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
