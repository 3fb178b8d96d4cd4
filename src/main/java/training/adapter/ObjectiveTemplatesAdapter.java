/*
 * Shows one row per template of an objective, each with the objective's picture and the template's
 * description. Each row's views are found by id lookup. objectiveData carries the Objective as its
 * first value and the template list as its second, and both are cast on every read. Clicks go
 * through ItemClickListener with the row position and this adapter.
 */
package training.adapter;

import app.binding.TemplateItemBinding;
import app.ui.actions.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;

import java.util.List;

import kotlin.Pair;

public final class ObjectiveTemplatesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ObsaLinCallbacks delegate;
    public final Pair objectiveData;

    public ObjectiveTemplatesAdapter(Context context, ObsaLinCallbacks delegate, Pair objectiveData) {
        this.context = context;
        this.delegate = delegate;
        this.objectiveData = objectiveData;
    }

    @Override
    public final int getItemCount() {
        // The row count is the size of the list in objectiveData.s second. onBindViewHolder casts each of its elements
        // to Template.
        return ((List) this.objectiveData.getSecond()).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Objective objective = (Objective) this.objectiveData.getFirst();
        Template template = (Template) ((List) this.objectiveData.getSecond()).get(i);
        Context context = this.context;
        // Every row loads the same objective picture, because it comes from the first value rather
        // than from the template.
        String pictureUrl = objective.getPictureUrl();
        TemplateItemBinding templateItemBinding = templateViewHolder.binding;
        ImageView imageView = templateItemBinding.imageView;
        Glide.with(imageView).load(pictureUrl)
                .error(Glide.with(imageView).load((String) null)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        String description = template.getDescription();
        TextView textView = templateItemBinding.textView;
        // A null or empty description shows a fixed resource string instead. Both branches set the
        // text, so a recycled row never keeps another row's text.
        if (description == null || description.length() == 0) {
            textView.setText(context.getString(2131953076));
        } else {
            textView.setText(template.getDescription());
        }
        // The listener gets the bound position i and the fixed value 7 along with this adapter.
        holder.itemView.setOnClickListener(new ItemClickListener(i, 7, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558755, recyclerView, false);
        // All three child views must be present. They are checked in the order guideline, image,
        // then text, and the id of the first missing one is put in i so its resource name appears
        // in the NullPointerException.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, 2131362595);
        if (guideline != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362802);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363726);
                if (textView != null) {
                    return new TemplateViewHolder(new TemplateItemBinding((FrameLayout) inflate, imageView, textView, 1));
                }
                i = 2131363726;
            } else {
                i = 2131362802;
            }
        } else {
            i = 2131362595;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
