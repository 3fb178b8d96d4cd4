/*
 * Turns observed values into UI changes on a ChangeLanguageFragment, and kind, fixed at
 * construction, picks one of four handlers. Kind 0 shows a String as a toast, kind 1 fills the
 * list from an ArrayList, and kind 2 toggles the button from a Boolean. Any other kind takes a
 * Boolean outcome and either signs off and leaves or shows an error dialog. Kind 1 stores its
 * adapter on the fragment and kind 2 refreshes that adapter, so list refreshes only happen after
 * kind 1 has run.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.ChangeLanguageFragment;

import app.training.views.ResultDialogFragment;
import settingsadapters.LanguageAdapter;
import settingsbinding.ChangeLanguageBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Observer for the change-language screen; kind selects which observed value is handled.
public final class ChangeLanguageObserver implements Observer {
    /**
     * Cases 0, 1 and 2 have their own branches, and every other value, negative ones included,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * The handlers read and write this screen's binding, adapter, navController and view model.
     */
    public final ChangeLanguageFragment fragment;

    /**
     * Nothing is checked here; a null fragment is only caught when onChanged runs, by the this$0
     * check in each branch.
     */
    public ChangeLanguageObserver(ChangeLanguageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Casts obj to the type its kind expects, so a value of another type throws
     * ClassCastException, and a null Boolean throws NullPointerException when it is unboxed.
     */
    @Override
    public final void onChanged(Object obj) {
        ChangeLanguageBinding changeLanguageBinding;
        switch (kind) {
            case 0:
                int i = ChangeLanguageFragment.DEFAULT_VALUE;
                ChangeLanguageFragment changeLanguageFragment = this.fragment;
                // Kotlin's intrinsic throws NullPointerException naming this$0 if the constructor
                // was given a null fragment; every branch repeats this check.
                Intrinsics.checkNotNullParameter(changeLanguageFragment, "this$0");
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(changeLanguageFragment.getContext(), str, 0).show();
                break;
            case 1:
                int i2 = ChangeLanguageFragment.DEFAULT_VALUE;
                ChangeLanguageFragment changeLanguageFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(changeLanguageFragment2, "this$0");
                ArrayList list = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                changeLanguageBinding = changeLanguageFragment2.binding;
                // binding behaves like a Kotlin lateinit field: reading it while null throws
                // UninitializedPropertyAccessException, so values must only arrive while the
                // fragment's binding is assigned.
                if (changeLanguageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the spinner is removed once the list arrives.
                changeLanguageBinding.progressBar.setVisibility(8);
                ChangeLanguageBinding changeLanguageBinding2 = changeLanguageFragment2.binding;
                if (changeLanguageBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                changeLanguageBinding2.recyclerView.setHasFixedSize(true);
                final ChangeLanguageBinding changeLanguageBinding3 = changeLanguageFragment2.binding;
                if (changeLanguageBinding3 != null) {
                    changeLanguageBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(changeLanguageFragment2.getContext()));
                    // Every delivery builds a new adapter from the list, the view model and the
                    // view model's settingsRepository. It is stored on fragment.adapter so kind 2
                    // can refresh it later.
                    LanguageAdapter languageAdapter = changeLanguageFragment2.adapter = new LanguageAdapter(list, changeLanguageFragment2.getViewModel(), changeLanguageFragment2.getViewModel().settingsRepository);
                    ChangeLanguageBinding recyclerBinding = changeLanguageFragment2.binding;
                    if (recyclerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recyclerBinding.recyclerView.setAdapter(languageAdapter);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                int i3 = ChangeLanguageFragment.DEFAULT_VALUE;
                ChangeLanguageFragment changeLanguageFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(changeLanguageFragment3, "this$0");
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChangeLanguageBinding changeLanguageBinding4 = changeLanguageFragment3.binding;
                if (changeLanguageBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Boolean enables or disables the button, then the stored adapter is redrawn
                // in full. If kind 1 has not stored one yet, adapter is null and only the button
                // changes.
                changeLanguageBinding4.button.setEnabled(booleanValue);
                RecyclerView.Adapter<?> listAdapter = changeLanguageFragment3.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                int i4 = ChangeLanguageFragment.DEFAULT_VALUE;
                ChangeLanguageFragment changeLanguageFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(changeLanguageFragment4, "this$0");
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ChangeLanguageBinding changeLanguageBinding5 = changeLanguageFragment4.binding;
                if (changeLanguageBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner is hidden whichever way the Boolean points.
                changeLanguageBinding5.progressBar.setVisibility(8);
                // On true, the sign-off broadcast is sent if an activity is attached, the fragment
                // navigates with an empty Bundle, and the activity is finished, in that order. On
                // false, only an error dialog appears.
                if (booleanValue2) {
                    Activity activity = changeLanguageFragment4.getActivity();
                    Context context = activity;
                    if (activity != null) {
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }

                    NavController navController = changeLanguageFragment4.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    // This navigate is not preceded by a getAction check on the current
                    // destination, unlike the settings observers, so the id has to be reachable
                    // from the current graph position.
                    navController.navigate(2131361924, new Bundle());

                    Activity activity2 = changeLanguageFragment4.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                } else {
                    int i5 = ResultDialogFragment.DEFAULT_FLAG;
                    // ResultData starts from its all-default constructor and is filled through
                    // setters; here only title, subtitle, text1, button label, type and level are
                    // set.
                    ResultData bundleData = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                    ChangeLanguageFragment changeLanguageFragment5 = this.fragment;
                    bundleData.setTitle(changeLanguageFragment5.getString(2131953140));
                    bundleData.setSubtitle(changeLanguageFragment5.getString(2131953435));
                    bundleData.setText1(changeLanguageFragment5.getString(2131952243));
                    bundleData.setTextButton1(changeLanguageFragment5.getString(2131951776));
                    bundleData.setType(TypeResultScreen.DOUBLE_TEXT);
                    bundleData.setLevel(LevelResultScreen.ERROR);
                    ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                    resultDialogFragment.resultData = bundleData;
                    // The dialog is shown on the child fragment manager under the tag
                    // ChangeLanguageError, which ties it to this fragment's lifecycle.
                    resultDialogFragment.show(changeLanguageFragment5.getChildFragmentManager(), "ChangeLanguageError");
                    break;
                }
                break;
        }
    }
}
