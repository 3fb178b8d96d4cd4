package app.weighing;


import app.training.views.PollItemCallback;

import app.databinding.ItemBindingBase;

import app.healthtest2.DeleteWeightRoutine;
import app.healthtest2.WeightViewModel2;



import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;

/**
 * The kind decides which fragment type hostFragment is cast to and which type arg is cast to; a
 * mismatch fails with ClassCastException.
 */
public final class FragmentActionRunnable implements PollItemCallback {
    public final int kind;

    public FragmentActionRunnable(Fragment hostFragment, Object object, int n) {

        this.kind = n;
        this.fragment = hostFragment;
        this.arg = object;
    }

    @Override
    public final void onAction() {


        int n = this.kind;

        Object object = this.arg;
        Fragment hostFragment = this.fragment;

        switch (n) {
            case 0: {

                // Delete path: arg must be the String id of the weight record.
                WeigingHistoryFragment historyFragment = (WeigingHistoryFragment) hostFragment;
                ItemBindingBase itemBindingBase = historyFragment.binding;
                if (itemBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is hidden and the frame shown before the delete starts, so the user
                // cannot act on the entry while it is being removed.
                itemBindingBase.recycler.setVisibility(8);
                ItemBindingBase itemBindingBase2 = historyFragment.binding;
                if (itemBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                itemBindingBase2.frame.setVisibility(0);
                WeightViewModel2 weightViewModel = historyFragment.getWeightViewModel();
                String id = (String) object;
                Intrinsics.checkNotNullParameter(id, "id");
                // The delete runs as a routine on the view model's scope taken from getViewModelScope, so
                // it belongs to the view model rather than to the fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(weightViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteWeightRoutine(weightViewModel, id, null));
                return;
            }

        }
    }


    public final Fragment fragment;
    public final Object arg;
}
