/*
 * Data-binding mapper for the app module. It has no layouts of its own and forwards lookups to the
 * mappers of the library and feature modules listed in collectDependencies. layoutIds is created
 * empty, and while it stays empty both lookup methods find no entry and return null.
 */
package com.Zaltalin.App;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * SparseIntArray.get returns 0 for a missing key, so the greater-than-zero tests below mean
     * the layout id was registered.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);


    @Override
    public List collectDependencies() {
        // Each call builds a new list holding fresh mapper instances, one per module.
        return new ArrayList<>(Arrays.asList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl(),
            new com.zaltalin.common.DataBinderMapperImpl(),
            new com.zalnerix.authentication2fa.DataBinderMapperImpl(),
            new com.zalnerix.booking.DataBinderMapperImpl(),
            new com.zalnerix.center.DataBinderMapperImpl(),
            new com.zalnerix.chat.DataBinderMapperImpl(),
            new com.zalnerix.commonfunctions.DataBinderMapperImpl(),
            new com.zalnerix.diary.DataBinderMapperImpl(),
            new com.zalnerix.diet.DataBinderMapperImpl(),
            new com.zalnerix.facerecognition.DataBinderMapperImpl(),
            new com.zalnerix.health.DataBinderMapperImpl(),
            new com.zalnerix.healthtest.DataBinderMapperImpl(),
            new com.zalnerix.home.DataBinderMapperImpl(),
            new com.zalnerix.icebreaker.DataBinderMapperImpl(),
            new com.zalnerix.inductionassistant.DataBinderMapperImpl(),
            new com.zalnerix.launch.DataBinderMapperImpl(),
            new com.zalnerix.login.DataBinderMapperImpl(),
            new com.zalnerix.navigation.DataBinderMapperImpl(),
            new com.zalnerix.notifications.DataBinderMapperImpl(),
            new com.zalnerix.profile.DataBinderMapperImpl(),
            new com.zalnerix.qr.DataBinderMapperImpl(),
            new com.zalnerix.questionnaires.DataBinderMapperImpl(),
            new com.zalnerix.rewards.DataBinderMapperImpl(),
            new com.zalnerix.services.DataBinderMapperImpl(),
            new com.zalnerix.settings.DataBinderMapperImpl(),
            new com.zalnerix.shop.DataBinderMapperImpl(),
            new com.zalnerix.training.DataBinderMapperImpl(),
            new com.zalnerix.virtualclasses.DataBinderMapperImpl(),
            new com.zalnerix.wallet.DataBinderMapperImpl(),
            new com.zalnerix.workout.DataBinderMapperImpl()));
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        // The tag is checked only for registered layouts; a registered layout whose view has a
        // null tag throws.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null on every path that does not throw, even when the tag is present.
        return null;
    }


    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so indexing cannot fail.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            // Only the first view's tag is checked; the other views in the array are not examined.
            final Object tag = (views[0]).getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
