package app.weighing;

import Ff.h_2;

import app.training.views.ResultDialogFragment;

import android.app.Activity;

import androidx.lifecycle.E_2;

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

import zf.e_2;

/**
 * Kind 0 finishes the activity, kind 1 shows weighing data, and any other kind handles the Boolean
 * result of a delete.
 */
public final class WeighingHistoryObserver implements E_2 {
    public final int kind;

    public WeighingHistoryObserver(WeigingHistoryFragment weigingHistoryFragment,int kind) {

        this.kind = kind;
        this.fragment = weigingHistoryFragment;
    }

    @Override
    public final void b( Object object) {

        switch (this.kind) {
            case 0: {

                int i = WeigingHistoryFragment.COMPANION_INIT;
                e_2.X(this.fragment, "this$0");
                Activity activity = this.fragment.H();
                // The fragment may already be detached, so the activity can be null and the finish
                // is then skipped.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }

            case 1: {

                h_2 pair2 = (h_2) object;
                int i = WeigingHistoryFragment.COMPANION_INIT;
                e_2.X(this.fragment, "this$0");
                // With an adapter already present, only its data is swapped; a null pair then
                // leaves the list unchanged.
                WeighingProfile weighingProfile = this.fragment.adapter;
                if (weighingProfile != null) {
                    if (pair2 != null) {
                        WeightDataDetailsType weightDataDetailsType = (WeightDataDetailsType) pair2.y;
                        f8.a_2 weighingChartData = (f8.a_2) pair2.z;
                        ArrayList listData = this.fragment.getViewModel().weightDataList;
                        e_2.X(weightDataDetailsType, "type");
                        e_2.X(weighingChartData, "lineData");
                        e_2.X(listData, "listData");
                        weighingProfile.type = weightDataDetailsType;
                        weighingProfile.lineData = weighingChartData;
                        // Items are cleared before addAll so the list mirrors the view model and
                        // never holds duplicates.
                        weighingProfile.items.clear();
                        weighingProfile.items.addAll(listData);
                        // Visibility is switched only after the adapter has been refreshed, so the
                        // list never appears with stale data.
                        weighingProfile.d();
                        ItemBindingBase itemBindingBase = this.fragment.binding;
                        if (itemBindingBase != null) {
                            itemBindingBase.frame.setVisibility(8);
                            ItemBindingBase itemBindingBase2 = this.fragment.binding;
                            if (itemBindingBase2 != null) {
                                itemBindingBase2.recycler.setVisibility(0);
                                return;
                            } else {
                                // A missing binding is treated as a failure through Y0 and never
                                // skipped.
                                e_2.Y0("binding");
                                throw null;
                            }
                        } else {
                            e_2.Y0("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    RegionalConfigurationDataSettings regionalConfigurationDataSettings = this.fragment.getViewModel().settingsStore.getRegionalConfiguration();
                    WeighingHistoryState weighingHistoryState = (WeighingHistoryState) this.fragment.args.getValue();
                    // When no adapter exists, one is built even from a null pair, which the third
                    // argument marks as true.
                    WeighingProfileParams weighingProfileParams = new WeighingProfileParams(weighingHistoryState.label, this.fragment, pair2 == null, pair2 != null ? (f8.a_2) pair2.z : null);
                    ArrayList arrayList = new ArrayList();
                    if (pair2 != null) {
                        arrayList.addAll(this.fragment.getViewModel().weightDataList);
                    }
                    // If the pair gives no type, WEIGHT is used so the new adapter always has a
                    // type.
                    WeightDataDetailsType weightDataDetailsType2 = pair2 == null ? null : (WeightDataDetailsType) pair2.y;
                    if (weightDataDetailsType2 == null) {
                        weightDataDetailsType2 = WeightDataDetailsType.WEIGHT;
                    }
                    f8.a_2 weighingChartData2 = pair2 != null ? (f8.a_2) pair2.z : null;
                    ItemBindingBase itemBindingBase3 = this.fragment.binding;
                    if (itemBindingBase3 != null) {
                        WeighingProfile weighingProfile2 = new WeighingProfile(arrayList, weightDataDetailsType2, weighingProfileParams, weighingChartData2, this.fragment.weighingHistoryRef, regionalConfigurationDataSettings, itemBindingBase3.dirtyMode);

                        // The adapter is stored on the fragment first, so the next emission takes
                        // the update path above.
                        this.fragment.adapter = weighingProfile2;
                        ItemBindingBase itemBindingBase4 = this.fragment.binding;
                        if (itemBindingBase4 != null) {
                            itemBindingBase4.recycler.setAdapter(weighingProfile2);
                            ItemBindingBase itemBindingBase5 = this.fragment.binding;
                            if (itemBindingBase5 != null) {
                                // Hiding the frame and showing the list happens only once the
                                // adapter has been attached.
                                itemBindingBase5.frame.setVisibility(8);
                                ItemBindingBase itemBindingBase6 = this.fragment.binding;
                                if (itemBindingBase6 != null) {
                                    itemBindingBase6.recycler.setVisibility(0);
                                    return;
                                } else {
                                    e_2.Y0("binding");
                                    throw null;
                                }
                            } else {
                                e_2.Y0("binding");
                                throw null;
                            }
                        } else {
                            e_2.Y0("binding");
                            throw null;
                        }
                    } else {
                        e_2.Y0("binding");
                        throw null;
                    }
                }
            }

            default: {

                boolean booleanValue = ((Boolean) object).booleanValue();
                int i = WeigingHistoryFragment.COMPANION_INIT;
                e_2.X(this.fragment, "this$0");
                // A true result hides the list and reloads the data; anything else shows an error
                // dialog.
                if (booleanValue) {
                    ItemBindingBase itemBindingBase7 = this.fragment.binding;
                    if (itemBindingBase7 != null) {
                        itemBindingBase7.recycler.setVisibility(8);
                        this.fragment.refreshData();
                        return;
                    } else {
                        e_2.Y0("binding");
                        throw null;
                    }
                }
                int i2 = ResultDialogFragment.COMPANION_INIT;
                // Every field starts empty; only title, subtitle, one text, one button, type and
                // level are filled in below.
                ResultData resultData2 = new ResultData(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 8388607, null);
                resultData2.setTitle(this.fragment.O(2131953140));
                resultData2.setSubtitle(this.fragment.O(2131953435));
                resultData2.setText1(this.fragment.O(2131952813));
                resultData2.setTextButton1(this.fragment.O(2131951671));
                resultData2.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData2.setLevel(LevelResultScreen.ERROR);
                ResultDialogFragment resultDialogFragment2 = new ResultDialogFragment();
                resultDialogFragment2.resultData = resultData2;
                // The dialog is shown under the tag REMOVE_REGISTRY_DIALOG_ERROR through the
                // fragment manager returned by I().
                resultDialogFragment2.C0(this.fragment.I(), "REMOVE_REGISTRY_DIALOG_ERROR");
                return;
            }
        }
    }



    public final WeigingHistoryFragment fragment;
}
