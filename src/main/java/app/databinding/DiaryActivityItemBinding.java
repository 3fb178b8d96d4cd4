/*
 * Holds the views of one diary activity row, handed in already found, so the class performs no
 * lookups. getRoot returns the frame that contains them.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding of a diary activity row (diary_activity_item): its picture, name, date, time and status. */
public final class DiaryActivityItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView imageView;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView statusView;

    /**
     * Every reference is stored as given and never reassigned, so each binding stays tied to the
     * one row it was built for.
     */
    public DiaryActivityItemBinding(FrameLayout rootView, AppCompatImageView imageView, TextView nameView,
                                    TextView dateView, TextView timeView, TextView statusView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
