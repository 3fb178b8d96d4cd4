/*
 * Holds one row's view binding and the NavController that DiaryActionClickListener uses to
 * navigate; passing the binding's root to the superclass makes it the holder's itemView.
 */
package app.ui.dispatch;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DiaryActivityItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryActivityViewHolder extends RecyclerView.ViewHolder {
    public static final int initialValue;
    public final DiaryActivityItemBinding binding;
    public final NavController navController;

    static {
        // Read, without further use, by a kind 0 DiaryClickListener click.
        initialValue = 0;
    }

    public DiaryActivityViewHolder(DiaryActivityItemBinding diaryActivityItemBinding, NavController navController) {
        super(diaryActivityItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.binding = diaryActivityItemBinding;
        this.navController = navController;
    }
}
