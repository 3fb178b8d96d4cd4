/*
 * Registers no layouts of its own with data binding. collectDependencies lists the mappers of six
 * modules, and both lookups throw only for an untagged view with a mapped layout id, and otherwise
 * return null.
 */
package com.zalnerix.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty as built. A lookup of any id not stored here yields 0, which the methods below read as
     * no mapping.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added. The list keeps the order of these add calls.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.qr.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.rewards.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Unmapped ids give 0, so the tag check is skipped and null is returned. A positive id
        // with a null tag throws instead.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // The length guard keeps views[0] from being read on an empty array. In that case the
        // method returns null at once.
        if (views.length != 0) {
            int localizedLayoutId = layoutIdMap.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
}
