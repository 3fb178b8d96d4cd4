package app.ui.dispatch;

import K1.v_2;
import R1.v0_2;

import app.databinding.DiaryActivityItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the row binding and the navController read by DiaryActionClickListener. The binding root
 * becomes the item view.
 */
public final class DiaryActivityViewHolder extends v0_2 {
    public static final int initialValue;
    public final DiaryActivityItemBinding binding;
    public final v_2 navController;

    static {
        initialValue = 0;
    }

    public DiaryActivityViewHolder(DiaryActivityItemBinding diaryActivityItemBinding, v_2 navController) {
        super(diaryActivityItemBinding.getRoot());
        // A null navController throws only after the base constructor has already run.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.binding = diaryActivityItemBinding;
        this.navController = navController;
    }
}
