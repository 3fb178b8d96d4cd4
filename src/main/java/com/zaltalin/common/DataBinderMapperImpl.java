/*
 * Maps the common module's single data-bound layout to its binding: the tag "layout/web_view_0"
 * resolves to the layout id, and that id yields a WebViewBindingImpl over the given view.
 */
package com.zaltalin.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.WebViewBindingImpl;

/**
 * Data binding mapper of the common module: the layouts it builds data bindings for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_WEB_VIEW = 2131558458;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other id gives null, because this mapper builds no other binding.
        return layoutId == LAYOUT_WEB_VIEW ? new WebViewBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views get no binding here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/web_view_0".equals(tag) ? LAYOUT_WEB_VIEW : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id is named, so every lookup returns null.
        return null;
    }
}
