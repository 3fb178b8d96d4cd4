/*
 * Shows a routine as a header row followed by one row per session. Row 0 is type 0 and builds a
 * RoutineHeaderViewHolder. Every other row is type 1 and builds a SessionViewHolder that reads
 * session index position - 1. onBindViewHolder dispatches on the holder's class. The back button
 * sends clicks to the callbacks through RoutineToolbarClickListener, and session rows send them
 * through ItemClickListener with this adapter.
 */
package training.adapter;

import app.binding.ToolbarItemBinding;
import app.binding3.DiaryBinding;
import app.routine.RoutineSessionPresenter;
import app.routine.ui.RoutineHeaderViewHolder;
import app.routine.ui.RoutineToolbarClickListener;
import app.routine.ui.SessionViewHolder;
import app.training.callbacks.ProgressCallbacks;
import app.ui.actions.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnerix.common.entities.api.training.Session;
import com.zalnerix.common.entities.api.training.workout.RoutineSession;

public final class RoutineSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same value that getItemViewType returns for row 0.
     */
    public static final int HEADER_TYPE = 0;
    public final ProgressCallbacks actions;
    public final RoutineSession workoutSession;
    public final String defaultImageUrl;

    /**
     * The presenter is stored as ProgressCallbacks, so it must implement that interface.
     */
    public RoutineSessionsAdapter(RoutineSessionPresenter actions, RoutineSession workoutSession, String defaultImageUrl) {
        this.actions = actions;
        this.workoutSession = workoutSession;
        this.defaultImageUrl = defaultImageUrl;
    }

    @Override
    public final int getItemCount() {
        // An empty session list still shows the header row.
        return this.workoutSession.getSessions().size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof RoutineHeaderViewHolder) {
            RoutineHeaderViewHolder routineHeaderViewHolder = (RoutineHeaderViewHolder) holder;
            RoutineSession routineSession = this.workoutSession;
            ProgressCallbacks progressCallbacks = this.actions;
            ToolbarItemBinding toolbarItemBinding = routineHeaderViewHolder.binding;
            toolbarItemBinding.toolbarComponent.getToolbarBinding().backButton.setOnClickListener(new RoutineToolbarClickListener(progressCallbacks, 0));
            toolbarItemBinding.subtitleView.setText(toolbarItemBinding.rootView.getContext().getString(2131953328));
            String imageGoalBackground = routineSession.getImageGoalBackground();
            AppCompatImageView appCompatImageView = toolbarItemBinding.iconView;
            String urlImageGoalBackground = routineSession.getUrlImageGoalBackground();
            // The header first loads imageGoalBackground. If that load fails it loads
            // urlImageGoalBackground, or the holder's defaultImageUrl when that URL is null.
            String fallbackUrl = urlImageGoalBackground == null ? routineHeaderViewHolder.defaultImageUrl : urlImageGoalBackground;
            Glide.with(appCompatImageView).load(imageGoalBackground)
                    .error(Glide.with(appCompatImageView).load(fallbackUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).into(appCompatImageView);
            toolbarItemBinding.titleView.setText(routineSession.getObjetiveDescription());
        } else if (holder instanceof SessionViewHolder) {
            SessionViewHolder sessionViewHolder = (SessionViewHolder) holder;
            // Row i shows session i - 1 because row 0 is the header. The label formats the
            // session's own number, not the row position.
            Session session = (Session) this.workoutSession.getSessions().get(i - 1);
            TextView sessionLabel = (TextView) sessionViewHolder.binding.sessionLabel;
            sessionLabel.setText(sessionViewHolder.itemView.getContext().getString(2131953393, session.getNumberSession()));
            DiaryBinding binding = sessionViewHolder.binding;
            ImageView imageView = (ImageView) binding.content;
            Context context = ((CardView) binding.cardView).getContext();
            imageView.setImageDrawable(AppCompatResources.getDrawable(context, 2131231162));
            // Clicks pass the row position, the fixed value 6 and this adapter to
            // ItemClickListener.
            holder.itemView.setOnClickListener(new ItemClickListener(i, 6, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The parent must be a RecyclerView, because both bindings inflate into one; otherwise the
        // cast fails.
        RecyclerView recyclerView = (RecyclerView) parent;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());

        if (i == 0) {
            ToolbarItemBinding inflateVariant = ToolbarItemBinding.inflateVariant(from, recyclerView);
            // The header holder receives defaultImageUrl here and uses it as the image fallback at
            // bind time.
            return new RoutineHeaderViewHolder(inflateVariant, this.defaultImageUrl);
        } else {
            DiaryBinding sessionBinding = DiaryBinding.inflateSession(from, recyclerView);
            return new SessionViewHolder(sessionBinding);
        }
    }
}
