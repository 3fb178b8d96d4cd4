/*
 * Builds a posted UI step whose effect and target type are fixed at construction. For kind 6, the
 * scroll row is derived from the adapter's selected value. For kind 7, the right icon is hidden
 * (GONE) and the progress bar is shown (VISIBLE). Any other numVar makes run do nothing.
 */
package app.nav.actions;

import app.binding.TabbedFormBinding;
import app.binding.LoadPickerBinding;

import androidx.recyclerview.widget.RecyclerView;

import app.runtime.KotlinHelpers;
import app.trainingsession.ui.ExerciseHeaderHolder;
import app.training.ui.LoadPickerFragment;
import app.training.ui.LoadValueAdapter;

/**
 * One runnable type for many posted UI updates; numVar chooses both the branch and the type
 * fragment is cast to. Kinds 6 (the load picker's scroll) and 7 (a header row's progress); the other
 * kinds wait in FragmentUpdateRunnableKinds until their classes compile.
 */
public final class FragmentUpdateRunnable implements Runnable {
    public final Object fragment;
    public final int numVar;

    public FragmentUpdateRunnable(int i, Object obj) {
        this.numVar = i;
        this.fragment = obj;
    }

    @Override
    public final void run() {
        // index starts at 0, so a missing adapter or a value too small for a row scrolls to the
        // top.
        int index = 0;
        switch (this.numVar) {
            case 6:
                LoadPickerFragment loadPickerFragment = (LoadPickerFragment) this.fragment;
                int defaultResult = LoadPickerFragment.DEFAULT_RESULT;
                KotlinHelpers.checkNotNullParameter(loadPickerFragment, "this$0");
                try {
                    LoadPickerBinding loadPickerBinding = loadPickerFragment.binding;
                    if (loadPickerBinding == null) {
                        KotlinHelpers.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = loadPickerBinding.recyclerView;
                    LoadValueAdapter loadValueAdapter = loadPickerFragment.adapter;
                    if (loadValueAdapter != null) {
                        // Each row covers a step of 5 load units.
                        int position = loadValueAdapter.selectedValue / 5 - 1;
                        // Negative positions are clamped to 0. For example, selectedValue 25 gives
                        // 25/5 - 1 = 4, while 3 gives 0 - 1 = -1 and falls back to row 0.
                        if (position >= 0) {
                            index = position;
                        }
                    }
                    recyclerView2.scrollToPosition(index);
                } catch (Exception unused2) {
                    // Any Exception raised while reading the binding or scrolling ends the run
                    // without a scroll.
                    break;
                }
                break;
            case 7:
                ExerciseHeaderHolder exerciseHeaderHolder = (ExerciseHeaderHolder) this.fragment;
                int i7 = ExerciseHeaderHolder.DEFAULT_INDEX;
                KotlinHelpers.checkNotNullParameter(exerciseHeaderHolder, "this$0");
                // binding is read here without the null check that case 6 performs.
                TabbedFormBinding tabbedFormBinding = exerciseHeaderHolder.binding;
                tabbedFormBinding.rightIcon.setVisibility(8);
                tabbedFormBinding.progressBar.setVisibility(0);
                break;
        }
    }
}
