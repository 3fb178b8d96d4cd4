package training.adapter;

import app.binding.TemplateItemBinding;
import app.ui.actions.ItemClickListener;

import D2.p_2;

import R1.V_2;
import R1.v0_2;

import Yf.v_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.obsalin.Objective;
import com.zalnerix.common.entities.api.obsalin.Template;

import java.util.List;

/**
 * One row per template of an objective. Every row shows the objective's picture together with that
 * template's description.
 */
public final class ObjectiveTemplatesAdapter extends V_2 {
    public final Context context;
    public final ObsaLinCallbacks delegate;
    public final Ff.h_2 objectiveData;

    public ObjectiveTemplatesAdapter(Context context, ObsaLinCallbacks delegate, Ff.h_2 objectiveData) {
        this.context = context;
        this.delegate = delegate;
        this.objectiveData = objectiveData;
    }

    @Override
    public final int a() {
        // The row count is the size of the list in objectiveData.z. f casts each of its elements
        // to Template.
        return ((List) this.objectiveData.z).size();
    }

    @Override
    public final void f(v0_2 holder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Objective objective = (Objective) this.objectiveData.y;
        Template template = (Template) ((List) this.objectiveData.z).get(i);
        Context context = this.context;
        // The picture belongs to the objective, so every row loads the same URL.
        String pictureUrl = objective.getPictureUrl();
        TemplateItemBinding templateItemBinding = templateViewHolder.binding;
        ImageView imageView = templateItemBinding.templateImage;
        ((com.bumptech.glide.k_2) com.bumptech.glide.b_2.d(imageView).n(pictureUrl)
                .u(com.bumptech.glide.b_2.d(imageView).n((String) null)).d(p_2.a)).w(imageView);
        String description = template.getDescription();
        TextView textView = templateItemBinding.templateDescription;
        // A null or empty description shows a fixed fallback string instead.
        if (description == null || description.length() == 0) {
            textView.setText(context.getString(2131953076));
        } else {
            textView.setText(template.getDescription());
        }
        holder.a.setOnClickListener(new ItemClickListener(i, 7, this));
    }

    /**
     * Binds the row views by hand. Views are checked in the order guideline, image, text, and the
     * first missing one is reported.
     */
    @Override
    public final v0_2 g(RecyclerView recyclerView, int i) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558755, recyclerView, false);
        // The guideline only has to exist. The binding does not keep it.
        Guideline guideline = (Guideline) v_2.s0(2131362595, inflate);
        if (guideline != null) {
            ImageView imageView = (ImageView) v_2.s0(2131362802, inflate);
            if (imageView != null) {
                TextView textView = (TextView) v_2.s0(2131363726, inflate);
                if (textView != null) {
                    return new TemplateViewHolder(new TemplateItemBinding((FrameLayout) inflate, imageView, textView, 1));
                }
                // i is reused to hold the missing view's id for the error message.
                i = 2131363726;
            } else {
                i = 2131362802;
            }
        } else {
            i = 2131362595;
        }
        // Throws NullPointerException naming the missing resource rather than returning a partly
        // bound holder.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
