/*
 * Answers the data binding framework's lookups for this module, which registers no layouts, and
 * names the five mappers of the modules it builds on. Because layoutIds stays empty, b and c
 * return null for every layout id, so bindings come from the dependency mappers.
 */
package com.zalnerix.services;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding b(View rootview, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so this test is true for any layoutId
        // and b returns null without reading the tag.
        if (layoutIds.get(layoutId) <= 0 || rootview.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding c(View[] rootViews, int layoutId) {
        // An empty array returns null before rootViews[0] is read; otherwise the empty table again
        // makes the next test true for any id.
        if (rootViews.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0 || rootViews[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Adds the calendaritem mapper alongside the four that the rewards module also lists;
        // capacity 5 matches the entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }
}
