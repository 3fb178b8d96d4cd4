package app.training.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import kotlin.Pair;

import training.adapter.ObsaLinAdapter;

/**
 * The tap on a template row of the self-training search (ObsaLinAdapter's filtered rows, a template with
 * its objective): opens the template's routine, as a template row of an objective does.
 */
public final class ViewClickRunnable implements View.OnClickListener {
    public final ObsaLinAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ViewClickRunnable(ObsaLinAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position 0 is the header, so the row at position p is filtered row p - 1.
        Pair row = (Pair) adapter.filteredRows.get(position - 1);
        ((ObsaLinFragment) adapter.delegate).openRoutine((Template) row.getFirst());
    }
}
