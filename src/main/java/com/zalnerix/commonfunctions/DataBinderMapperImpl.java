/*
 * Maps three layout resources of this module to their binding classes and chains to the mappers of
 * three other modules. layoutIds turns a layout id into an index from 1 to 3. b checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding. c
 * handles layouts with several root views, for which this module returns no binding.
 */
package com.zalnerix.commonfunctions;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.e_2;

import com.google.android.gms.internal.measurement.D1_2;

import java.util.ArrayList;
import java.util.List;

import layouts.FragmentEditPhotoProfileBindingImpl;
import layouts.FragmentMyCentersBindingImpl;
import layouts.FragmentNotificationPushBindingImpl;

public class DataBinderMapperImpl extends a_2 {
    /**
     * Keys are layout resource ids and values are 1 to 3. SparseIntArray.get returns 0 for an
     * absent key, which both b and c treat as a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.fragment_edit_photo_profile, 1);
        sparseIntArray.put(R.layout.fragment_my_centers, 2);
        sparseIntArray.put(R.layout.fragment_notification_push, 3);
    }

    @Override
    public final List a() {
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zaltalin.common.DataBinderMapperImpl());
        arrayList.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final e_2 b(View view, int i) {
        int index = layoutIds.get(i);
        if (index > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (index == 1) {
                if ("layout/fragment_edit_photo_profile_0".equals(tag)) {
                    return new FragmentEditPhotoProfileBindingImpl(view);
                }
                throw new IllegalArgumentException(D1_2.m("The tag for fragment_edit_photo_profile is invalid. Received: ", tag));
            } else if (index == 2) {
                if ("layout/fragment_my_centers_0".equals(tag)) {
                    return new FragmentMyCentersBindingImpl(view);
                }
                throw new IllegalArgumentException(D1_2.m("The tag for fragment_my_centers is invalid. Received: ", tag));
            } else if (index == 3) {
                if ("layout/fragment_notification_push_0".equals(tag)) {
                    return new FragmentNotificationPushBindingImpl(view);
                }
                throw new IllegalArgumentException(D1_2.m("The tag for fragment_notification_push is invalid. Received: ", tag));
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public final e_2 c(View[] viewArr, int i) {
        if (viewArr.length == 0) {
            return null;
        }
        if (layoutIds.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
