/*
 * Maps each of the module's ten data-bound layouts to the binding class built for it and lists the
 * mappers of the modules it depends on. The static block numbers the layout ids 1 to 10. b turns a
 * layout id into that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding. Layout ids not in the table give null. c handles no
 * multi-root layouts and never builds a binding.
 */
package com.zalnerix.settings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.measurement.D1_2;

import bindings.AssistantConfigBinding;
import bindings.BasculeConfigBinding;
import bindings.ChangeLanguageBinding;
import bindings.DataAccessSettingsBinding;
import app.ui.binding3.AppBarButtonBinding;
import app.ui.binding3.CoordinatorButtonTextBinding;
import app.ui.binding3.SettingsButtonsLabelBinding;
import app.ui.binding3.SwitchAppBarBinding;
import app.ui.binding3.TextInputFormBinding;
import app.ui.binding3.RadioTintBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used by the switch in b;
     * capacity 10 matches the ten entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        // The numbers must stay positive and unique, since 0 is what SparseIntArray.get returns
        // for an absent key and b treats any value of 0 or less as unregistered.
        layoutIds.put(R.layout.fragment_assistant_config, 1);
        layoutIds.put(R.layout.fragment_bascule_config, 2);
        layoutIds.put(R.layout.fragment_change_language, 3);
        layoutIds.put(R.layout.fragment_data_access_settings, 4);
        layoutIds.put(R.layout.fragment_data_download_settings, 5);
        layoutIds.put(R.layout.fragment_delete_account, 6);
        layoutIds.put(R.layout.fragment_main_settings, 7);
        layoutIds.put(R.layout.fragment_notification_notices_settings, 8);
        layoutIds.put(R.layout.fragment_personal_information_settings, 9);
        layoutIds.put(R.layout.item_change_language, 10);
    }

    @Override
    public final ViewDataBinding b(View rootview, int layoutId) {
        // For example, R.layout.fragment_main_settings gives 7, whose case expects the tag
        // "layout/fragment_main_settings_0" and then builds a SettingsButtonsLabelBinding from the
        // root view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = rootview.getTag();
            // For a registered layout a missing tag is an error, not a miss, so this check runs
            // before the switch and ends the lookup with a RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                    // Each case compares with equals on the literal, so a non-string tag or the
                    // tag of another layout skips the return and reaches that case's
                    // IllegalArgumentException.
                    if ("layout/fragment_assistant_config_0".equals(tag)) {
                        return new AssistantConfigBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_assistant_config is invalid. Received: ", tag));
                case  2:
                    if ("layout/fragment_bascule_config_0".equals(tag)) {
                        return new BasculeConfigBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_bascule_config is invalid. Received: ", tag));
                case  3:
                    if ("layout/fragment_change_language_0".equals(tag)) {
                        return new ChangeLanguageBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_change_language is invalid. Received: ", tag));
                case  4:
                    if ("layout/fragment_data_access_settings_0".equals(tag)) {
                        return new DataAccessSettingsBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_data_access_settings is invalid. Received: ", tag));
                case  5:
                    if ("layout/fragment_data_download_settings_0".equals(tag)) {
                        // From case 5 on, the binding class is named unlike its layout, so tie
                        // each layout to its binding through this case and not through the class
                        // name.
                        return new AppBarButtonBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_data_download_settings is invalid. Received: ", tag));
                case  6:
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new CoordinatorButtonTextBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_delete_account is invalid. Received: ", tag));
                case  7:
                    if ("layout/fragment_main_settings_0".equals(tag)) {
                        return new SettingsButtonsLabelBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_main_settings is invalid. Received: ", tag));
                case  8:
                    if ("layout/fragment_notification_notices_settings_0".equals(tag)) {
                        return new SwitchAppBarBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_notification_notices_settings is invalid. Received: ", tag));
                case  9:
                    if ("layout/fragment_personal_information_settings_0".equals(tag)) {
                        return new TextInputFormBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for fragment_personal_information_settings is invalid. Received: ", tag));
                case  10:
                    if ("layout/item_change_language_0".equals(tag)) {
                        return new RadioTintBinding(rootview);
                    }
                    throw new IllegalArgumentException(D1_2.m("The tag for item_change_language is invalid. Received: ", tag));
            }
        }
        // Reached only for layout ids absent from the table, because every registered number from
        // 1 to 10 has a case that either returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] rootViews, int layoutId) {
        // An empty array gives null before rootViews[0] is read.
        if (rootViews.length == 0) {
            return null;
        }
        // With no multi-root layout here, this returns null for an unknown id or a tagged first
        // view, and throws only when a registered layout's first root has no tag.
        if (layoutIds.get(layoutId) <= 0 || rootViews[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Five dependency mappers; this module adds the icebreaker mapper to the ones that the
        // other modules also list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }
}
