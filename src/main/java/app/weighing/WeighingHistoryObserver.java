/*
 * Lifecycle Observer for the weighing history fragment, with kind choosing how an emitted value is
 * handled. Kind 0 ignores the value and finishes the host activity if there is one. Kind 1 takes a
 * Pair of detail type and chart data and either refreshes the existing WeighingProfile adapter or,
 * on the first emission, builds one and attaches it to the recycler; both paths then hide the
 * frame and show the list. Any other kind takes a Boolean: true hides the list and reloads
 * history, false shows an error result dialog.
 */
package app.weighing;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import chart.WeighingChartData;

import app.training.views.ResultDialogFragment;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

import app.measurements.adapter.WeighingProfile;
import app.measurements.params.WeighingProfileParams;

import app.databinding.ItemBindingBase;

import java.util.ArrayList;

public final class WeighingHistoryObserver implements Observer<Object> {
    /**
     * 0, 1 or any other value, as handled in onChanged.
     */
    public final int kind;

    public WeighingHistoryObserver(WeigingHistoryFragment weigingHistoryFragment,int kind) {

        this.kind = kind;
        this.fragment = weigingHistoryFragment;
    }

    @Override
    public final void onChanged( Object object) {

        switch (this.kind) {
            case 0: {

                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // getActivity is null once the fragment is detached, and then nothing happens.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }

            case 1: {

                // A null pair is allowed: if an adapter exists it is ignored, and if none exists
                // an adapter is still built in an empty state.
                Pair pair2 = (Pair) object;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                WeighingProfile weighingProfile = this.fragment.getWeighingProfile();
                // An existing adapter means this is a later emission, so its contents are replaced
                // in place rather than rebuilt.
                if (weighingProfile != null) {
                    if (pair2 != null) {
                        WeightDataDetailsType weightDataDetailsType = (WeightDataDetailsType) pair2.getFirst();
                        WeighingChartData weighingChartData = (WeighingChartData) pair2.getSecond();
                        // The rows come from the view model's weightDataList, not from the pair;
                        // the pair only carries the type and the chart.
                        ArrayList listData = this.fragment.getWeightViewModel().weightDataList;
                        Intrinsics.checkNotNullParameter(weightDataDetailsType, "type");
                        Intrinsics.checkNotNullParameter(weighingChartData, "lineData");
                        Intrinsics.checkNotNullParameter(listData, "listData");
                        weighingProfile.type = weightDataDetailsType;
                        weighingProfile.lineData = weighingChartData;
                        // Replaces the adapter's items with the view model's current list, then
                        // redraws every row with notifyDataSetChanged.
                        weighingProfile.items.clear();
                        weighingProfile.items.addAll(listData);
                        weighingProfile.notifyDataSetChanged();
                        ItemBindingBase itemBindingBase = this.fragment.binding;
                        if (itemBindingBase != null) {
                            // Hides the loading frame (8 is View.GONE), then reveals the list (0
                            // is View.VISIBLE), undoing what the delete action set.
                            itemBindingBase.frame.setVisibility(8);
                            ItemBindingBase itemBindingBase2 = this.fragment.binding;
                            if (itemBindingBase2 != null) {
                                itemBindingBase2.recycler.setVisibility(0);
                                return;
                            } else {
                                // A missing binding is treated as a failure and never
                                // skipped.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A null pair with an adapter already present changes nothing, so the list
                        // and its visibility stay as they are.
                        return;
                    }
                } else {
                    // First-emission path; requireArguments throws IllegalStateException if the
                    // fragment has no arguments bundle.
                    RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.fragment.getWeightViewModel().settingsRepository.getRegionalConfiguration();
                    String label = this.fragment.requireArguments().getString("title");
                    // The third argument flags a missing pair, paired with a null chart; for
                    // example, a null pair gives (title, fragment, true, null).
                    WeighingProfileParams weighingProfileParams = new WeighingProfileParams(label, this.fragment, pair2 == null, pair2 != null ? (WeighingChartData) pair2.getSecond() : null);
                    ArrayList arrayList = new ArrayList();
                    // Rows are copied into a new list only when data arrived; otherwise the
                    // adapter starts with no items.
                    if (pair2 != null) {
                        arrayList.addAll(this.fragment.getWeightViewModel().weightDataList);
                    }
                    WeightDataDetailsType weightDataDetailsType2 = pair2 == null ? null : (WeightDataDetailsType) pair2.getFirst();
                    // Without a pair, the detail type falls back to WEIGHT.
                    if (weightDataDetailsType2 == null) {
                        weightDataDetailsType2 = WeightDataDetailsType.WEIGHT;
                    }
                    WeighingChartData weighingChartData2 = pair2 != null ? (WeighingChartData) pair2.getSecond() : null;
                    ItemBindingBase itemBindingBase3 = this.fragment.binding;
                    if (itemBindingBase3 != null) {
                        // The new adapter also receives the fragment's weighingHistoryRef, the
                        // regional configuration and the binding's dirtyMode value.
                        WeighingProfile weighingProfile2 = new WeighingProfile(arrayList, weightDataDetailsType2, weighingProfileParams, weighingChartData2, this.fragment.weighingHistoryRef, regionalConfigurationDataSettings, itemBindingBase3.dirtyMode);

                        // Storing the adapter on the fragment makes the next emission take the
                        // refresh path instead of building again.
                        this.fragment.setWeighingProfile(weighingProfile2);
                        ItemBindingBase itemBindingBase4 = this.fragment.binding;
                        if (itemBindingBase4 != null) {
                            itemBindingBase4.recycler.setAdapter(weighingProfile2);
                            ItemBindingBase itemBindingBase5 = this.fragment.binding;
                            if (itemBindingBase5 != null) {
                                itemBindingBase5.frame.setVisibility(8);
                                ItemBindingBase itemBindingBase6 = this.fragment.binding;
                                if (itemBindingBase6 != null) {
                                    itemBindingBase6.recycler.setVisibility(0);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }

            default: {

                // Unboxing throws NullPointerException if a null Boolean is emitted.
                boolean booleanValue = ((Boolean) object).booleanValue();
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (booleanValue) {
                    ItemBindingBase itemBindingBase7 = this.fragment.binding;
                    if (itemBindingBase7 != null) {
                        itemBindingBase7.recycler.setVisibility(8);
                        // The list stays hidden until the kind 1 path shows it again once the
                        // reloaded data arrives.
                        this.fragment.loadHistory();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                int i2 = ResultDialogFragment.COMPANION_INIT;
                ResultData resultData2 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                // The four texts are read from string resources by id, and the screen is set to
                // the two-text layout at error level.
                resultData2.setTitle(this.fragment.getString(2131953140));
                resultData2.setSubtitle(this.fragment.getString(2131953435));
                resultData2.setText1(this.fragment.getString(2131952813));
                resultData2.setTextButton1(this.fragment.getString(2131951671));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                // The result data is set on the field before show, so the dialog already has it
                // when it is created.
                resultDialogFragment2.resultData = resultData2;
                // The dialog is shown under the tag REMOVE_REGISTRY_DIALOG_ERROR through the
                // fragment's child fragment manager.
                resultDialogFragment2.show(this.fragment.getChildFragmentManager(), "REMOVE_REGISTRY_DIALOG_ERROR");
                return;
            }
        }
    }



    /**
     * Host fragment whose activity, views, view model and adapter the branches read and update.
     */
    public final WeigingHistoryFragment fragment;
}
