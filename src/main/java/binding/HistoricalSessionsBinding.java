/*
 * Shows a list of past session dates under a tinted toolbar, with the RecyclerView's adapter built
 * inline at construction and reading from the binding's own sessions list. setSessions replaces
 * that list's contents and refreshes the whole adapter, and setTabIndex stores a colour and tints
 * the toolbar at once. The data binding hooks do nothing, so no rebind step is needed after either
 * setter.
 */
package binding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.training.historical.HistoricalSession;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The past sessions of an exercise: the toolbar, coloured by [tabIndex], over the list of the days
 * the exercise was done ([sessions]).
 */
public final class HistoricalSessionsBinding extends ViewDataBinding {
    public final ToolbarComponent toolbar;
    public final RecyclerView recyclerView;
    /**
     * The adapter reads this list; getSessions hands out this same list, so changes made through
     * it show only after the adapter is next notified.
     */
    private final List<HistoricalSession> sessions = new ArrayList<>();
    private int tabIndex;

    private HistoricalSessionsBinding(View root) {
        super(null, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Binding casts the row's root to TextView, so item_historical_session must have a
                // TextView as its root.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historical_session, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(sessions.get(position).getDatePerformed());
            }

            @Override
            public int getItemCount() {
                return sessions.size();
            }
        });
    }

    public static HistoricalSessionsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root to its own container.
        return new HistoricalSessionsBinding(inflater.inflate(R.layout.historical_sessions, null, false));
    }

    public void setSessions(List<HistoricalSession> sessions) {
        this.sessions.clear();
        // A null list empties the rows rather than failing: setSessions(null) after three sessions
        // leaves a count of zero.
        if (sessions != null) this.sessions.addAll(sessions);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public List<HistoricalSession> getSessions() {
        return sessions;
    }

    /**
     * The value is a colour int despite the names: it is stored as tabIndex and applied as a solid
     * background tint.
     */
    public void setTabIndex(int color) {
        tabIndex = color;
        toolbar.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
