package com.zalnerix.training;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProgressTextBindingImpl;

/**
 * Data binding mapper of the training module: the layouts it builds data bindings for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.snackbar_training_progress) return new ProgressTextBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/snackbar_training_progress_0".equals(tag) ? R.layout.snackbar_training_progress : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
