/*
 * Answers the data binding framework's lookups for this module, which registers no layouts of its
 * own, and names the mappers of the modules it builds on. Because layoutIds is left empty, b and c
 * return null for every layout id, so bindings come from the mappers that collectDependencies
 * returns.
 */
package com.zalnerix.rewards;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    /**
     * SparseIntArray.get gives 0 for an absent key, so with the empty table the first test holds
     * for any layoutId and the tag is never read.
     */
    @Override
    public final ViewDataBinding b(View rootview, int layoutId) {
        if (layoutIds.get(layoutId) <= 0 || rootview.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding c(View[] rootViews, int layoutId) {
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
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }
}
