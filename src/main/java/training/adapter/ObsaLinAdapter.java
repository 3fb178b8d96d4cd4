/*
 * Drives a RecyclerView with a fixed header row, followed either by objective groups from the
 * model or, while filtering is on, by a flat list of template rows. The header holder owns the
 * toolbar back button, the objective selector and the search field, whose text changes go to a
 * TextChangeWatcher. Taps on template rows go to ViewClickRunnable, and each group row nests an
 * ObjectiveTemplatesAdapter over its objective's templates. getItemCount, getItemViewType and
 * onBindViewHolder must read the same list for the current value of filtering, since each position
 * is looked up in whichever list that flag selects.
 */
package training.adapter;

import app.binding.TemplateItemBinding;

import app.training.views.ViewClickRunnable;

import app.text.TextChangeWatcher;

import app.nav.args.NavArgsHelpers;

import app.itembinding.HealthTestBinding;
import app.bindings.ObjectiveRowBinding;
import app.bindings.ObsaLinHeaderBinding;
import app.bindings.ObsaLinLayoutBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;
import com.zalnerix.training.obsalin.fragment.ObsaLinFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.Pair;

public final class ObsaLinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Shared with every holder. The constructor only accepts an ObsaLinFragment, which the
     * listeners rely on when they cast this back.
     */
    public final ObsaLinCallbacks delegate;
    /**
     * Handed to the header holder as its mode, which then reaches
     * SingleSelectorDialog.newInstance.
     */
    public final int objectiveId;
    public final ObsaLinModel model;
    public final FragmentManager fragmentManager;

    /**
     * Pairs read as (Template, Objective), indexed only while filtering is true.
     */
    public final ArrayList filteredRows;
    /**
     * Selects which list backs the rows after the header. After changing it, the adapter has to be
     * notified so that counts and view types are read again.
     */
    public boolean filtering;

    public ObsaLinAdapter(Context context, ObsaLinModel obsaLinModel, FragmentManager fragmentManager,
                               ObsaLinFragment delegate, int objectiveId) {
        this.context = context;
        this.model = obsaLinModel;
        this.fragmentManager = fragmentManager;
        this.delegate = delegate;
        this.objectiveId = objectiveId;
        this.filtering = false;
        this.filteredRows = new ArrayList();
    }

    /**
     * One more than the backing list's size, for the header. With 3 model rows and filtering off
     * this returns 4, and position 3 maps to row index 2. An empty list still gives 1, so the
     * header always shows.
     */
    @Override
    public final int getItemCount() {
        return (filtering ? filteredRows.size() : model.getRows().size()) + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // View type 0 is the header, 1 a filtered template, 2 an objective group. onCreateViewHolder treats every
        // type other than 0 and 2 as a template row.
        return position == 0 ? 0 : (filtering ? 1 : 2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so each holder type must stay paired with the list chosen
        // for its view type in getItemViewType.
        if (holder instanceof ObsaLinViewHolder) {
            // Listeners are made again on every bind. Variant 0 is the back action and 1 opens the
            // objective selector.
            ObsaLinViewHolder viewHolder = (ObsaLinViewHolder) holder;

            ((ToolbarComponent) viewHolder.binding.toolbar)
                    .getToolbarBinding().backButton.setOnClickListener(new ObsaLinClickListener(viewHolder, 0));


            ObsaLinHeaderBinding topHead = (ObsaLinHeaderBinding) viewHolder.binding.topHead;
            topHead.selectorContainer.setOnClickListener(new ObsaLinClickListener(viewHolder, 1));


            // The selector label is reset to the pqn_myobjectives text on every bind, whatever
            // objective was picked before.
            TextView textView = topHead.selectorText;
            textView.setText(viewHolder.itemView.getContext().getString(R.string.pqn_myobjectives));

            topHead.selectorIcon.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.getContext(), R.drawable.ic_arrow_right_black));


        } else if (holder instanceof ObjectivesViewHolder) {
            // This holder only exists for view type 2, so filtering was false when the type was
            // chosen and model rows are the right list.
            ObjectivesViewHolder viewHolder = (ObjectivesViewHolder) holder;
            Context context = this.context;
            // position - 1 skips the header. In model rows, first is the Objective and second its template
            // collection.
            Object obj = model.getRows().get(position - 1);
            // The casts require each model row to be a Pair whose first element is an Objective
            // and whose second is a Collection.
            Pair row = (Pair) obj;
            // A recycled holder may have shown a group before, so both views are set explicitly
            // either way. An objective with no templates keeps its row but hides the title and
            // nested list.
            if (!((Collection) row.getSecond()).isEmpty()) {
                ((TextView) viewHolder.binding.title).setText(((Objective) row.getFirst()).getObjective());
                ((TextView) viewHolder.binding.title).setVisibility(View.VISIBLE);
                ((RecyclerView) viewHolder.binding.recyclerView).setHasFixedSize(true);
                ((RecyclerView) viewHolder.binding.recyclerView)
                        .setAdapter(new ObjectiveTemplatesAdapter(context, viewHolder.delegate, row));
                ((RecyclerView) viewHolder.binding.recyclerView)
                        .setVisibility(View.VISIBLE);
            } else {
                ((TextView) viewHolder.binding.title).setVisibility(View.GONE);
                ((RecyclerView) viewHolder.binding.recyclerView)
                        .setVisibility(View.GONE);
            }
        } else if (holder instanceof BindingViewHolder) {
            // ViewClickRunnable gets the adapter, the position captured at bind time, and the
            // holder.
            holder.itemView.setOnClickListener(new ViewClickRunnable(this, position, holder));

            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            Context context = this.context;
            // In filtered rows the pair is reversed: first is the Template, second its Objective.
            Object obj = filteredRows.get(position - 1);
            Pair row = (Pair) obj;
            // The cast requires the first element of each filtered pair to be a Template.
            Template template = (Template) row.getFirst();
            // A null or empty description falls back to the training_section_add string, so the
            // name text is never left blank.
            if (template.getDescription() != null && !template.getDescription().isEmpty()) {
                viewHolder.binding.textView
                        .setText(template.getDescription());
            } else {
                viewHolder.binding.textView
                        .setText(context.getString(R.string.training_section_add));
            }
            // The template row shows its objective's picture; this cast requires the second
            // element to be an Objective.
            String pictureUrl = ((Objective) row.getSecond()).getPictureUrl();
            ImageView imageView = viewHolder.binding.imageView;
            // If the URL fails, the error request loads a null model into the same view.
            // DiskCacheStrategy.ALL keeps both the source data and transformed images on disk.
            Glide.with(imageView).load(pictureUrl)
                    .error(Glide.with(imageView).load((String) null))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflaterFor is handed the parent cast to RecyclerView, so this adapter only works when
        // attached to a RecyclerView.
        LayoutInflater inflaterFor = NavArgsHelpers.inflaterFor((RecyclerView) parent, "parent");
        // Type 0 builds the header binding by hand from layout_self_training. Each required child
        // is looked up, and a NullPointerException naming the resource is thrown if one is absent.
        if (viewType == 0) {
            View inflate = inflaterFor.inflate(R.layout.layout_self_training, parent, false);

            View findViewById = ViewBindings.findChildViewById(inflate, R.id.top_head);
            if (findViewById == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.top_head)));
            }
            // DataBindingUtil.bind needs top_head's layout to be a data-binding layout.
            ObsaLinHeaderBinding topHead = (ObsaLinHeaderBinding) DataBindingUtil.bind(findViewById);

            View findViewById2 = ViewBindings.findChildViewById(inflate, R.id.top_search);
            if (findViewById2 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.top_search)));
            }
            // top_search is bound as a HealthTestBinding, whose editText later becomes the
            // holder's search field.
            HealthTestBinding searchself = HealthTestBinding.bind(findViewById2);
            ToolbarComponent toolbar = (ToolbarComponent) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.toolbar)));
            }
            TextView tvShowingRoutines = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_showing_routines);
            if (tvShowingRoutines == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_showing_routines)));
            }
            TextView tvTemplateDefault = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_template_default);
            if (tvTemplateDefault == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_template_default)));
            }
            // The cast requires layout_self_training's root to be a LinearLayout.
            LinearLayout layout = (LinearLayout) inflate;
            ObsaLinLayoutBinding binding = new ObsaLinLayoutBinding(layout, topHead, searchself, toolbar, tvShowingRoutines, tvTemplateDefault);
            // only objectives that have templates can be selected
            HashMap objectives = new HashMap();
            // The map is rebuilt from the model each time a header holder is created. If an
            // objective id repeats, the name from the later row wins.
            for (Pair row : model.getRows()) {
                Objective objective = (Objective) row.getFirst();
                if (!((Collection) row.getSecond()).isEmpty()) {
                    objectives.put(objective.getIdObjective(), objective.getObjective());
                }
            }
            // The adapter's objectiveId goes into the holder's mode slot, not into
            // selectedObjectiveId, which starts at -1.
            int selectedObjectiveId = this.objectiveId;
            ObsaLinCallbacks delegate = this.delegate;
            FragmentManager childFragmentManager = this.fragmentManager;
            ObsaLinViewHolder viewHolder = new ObsaLinViewHolder(delegate, objectives, childFragmentManager,
                    binding, selectedObjectiveId);
            // Search text typed in the header is watched through a TextChangeWatcher bound to this
            // holder.
            viewHolder.etObsaLin
                    .addTextChangedListener(new TextChangeWatcher(14, viewHolder));
            return viewHolder;
        } else if (viewType == 2) {
            // Type 2 inflates the objective group row. guide, rv_objective_templates and
            // tv_title_objective are all required.
            View inflate2 = inflaterFor.inflate(R.layout.row_selfmode_objective,
                    parent, false);
            Guideline guide = (Guideline) ViewBindings.findChildViewById(inflate2, R.id.guide);
            if (guide == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.guide)));
            }
            RecyclerView rvObjectiveTemplates = (RecyclerView) ViewBindings.findChildViewById(inflate2, R.id.rv_objective_templates);
            if (rvObjectiveTemplates == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.rv_objective_templates)));
            }
            TextView tvTitleObjective =
                    (TextView) ViewBindings.findChildViewById(inflate2, R.id.tv_title_objective);
            if (tvTitleObjective != null) {
                // The row root must be a ConstraintLayout for this cast.
                ConstraintLayout layout = (ConstraintLayout) inflate2;
                ObjectiveRowBinding binding = new ObjectiveRowBinding(layout, guide, rvObjectiveTemplates, tvTitleObjective, 13);
                ObsaLinCallbacks delegate2 = this.delegate;
                return new ObjectivesViewHolder(delegate2, binding);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tv_title_objective)));
            }
        } else {
            // Every other type, which getItemViewType only produces as 1, inflates the template
            // row with a FrameLayout root.
            View inflate3 = inflaterFor.inflate(R.layout.row_item_templates_self_mode, parent,
                    false);
            // The checks are nested as guide, image, then name, so only the first missing view is
            // reported.
            Guideline guide2 = (Guideline) ViewBindings.findChildViewById(inflate3, R.id.guide);
            if (guide2 != null) {
                ImageView ivObsaLinTemplate = (ImageView) ViewBindings.findChildViewById(inflate3, R.id.iv_self_training_template);
                if (ivObsaLinTemplate != null) {
                    TextView tvNameTemplate = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_name_template);
                    if (tvNameTemplate != null) {
                        FrameLayout layout = (FrameLayout) inflate3;
                        TemplateItemBinding binding =
                                new TemplateItemBinding(layout, ivObsaLinTemplate, tvNameTemplate, 0);
                        // The returned holder carries no callbacks; clicks are wired per bind in
                        // onBindViewHolder.
                        return new BindingViewHolder(binding);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.tv_name_template)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.iv_self_training_template)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.guide)));

        }
    }
}
