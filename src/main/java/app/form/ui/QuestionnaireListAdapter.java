/*
 * Lists questionnaires with their answered state. Each row shows the item's name, gets the tint
 * color through its binding, and picks an icon and subtitle string by whether completedOn holds
 * text. Clicks are wired per row to an ItemClickListener that is given the row position and this
 * adapter. The tint color is set at construction and copied into every holder.
 */
package app.form.ui;

import app.ui.actions.ItemClickListener;

import app.ui.binding.ItemHeaderBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final StateQuestionnaire questionnaires;

    /**
     * Typed as a NavController despite its name; unlike the list, it is not null-checked here.
     */
    public final NavController clickListener;

    public final int tintColor;

    public QuestionnaireListAdapter(StateQuestionnaire listQuestionnaires, NavController clickListener, int tintColor) {
        Intrinsics.checkNotNullParameter(listQuestionnaires, "listQuestionnaires");
        this.questionnaires = listQuestionnaires;
        this.clickListener = clickListener;
        this.tintColor = tintColor;
    }

    @Override
    public final int getItemCount() {
        // One row per entry in the StateQuestionnaire, whose size and get are used like a list's.
        return this.questionnaires.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionnaireViewHolder questionnaireViewHolder = (QuestionnaireViewHolder) holder;
        // A new listener is made on every bind and captures the position as bound, so a recycled
        // view reports the position of the row it currently shows.
        questionnaireViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 5, this));
        Object obj = this.questionnaires.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        StateQuestionnaireItem stateQuestionnaireItem = (StateQuestionnaireItem) obj;
        questionnaireViewHolder.binding.titleText.setText(stateQuestionnaireItem.getName());
        // The tint is boxed to Integer for the binding's color variable.
        questionnaireViewHolder.binding.setColor(Integer.valueOf(questionnaireViewHolder.tintColor));
        AppCompatImageView appCompatImageView = questionnaireViewHolder.binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivQuestionnaireAnswered");
        String completedOn = stateQuestionnaireItem.getCompletedOn();
        // A null or empty completedOn counts as not answered. This branch returns early, so only
        // answered rows get the drawable and tint set below.
        if (completedOn == null || completedOn.length() == 0) {
            appCompatImageView.setImageResource(2131231162);
            QuestionnaireViewHolder questionnaireViewHolder2 = questionnaireViewHolder;
            questionnaireViewHolder2.binding.subtitleText.setText(questionnaireViewHolder2.binding.getRoot().getContext().getString(2131952423));
            return;
        }
        // The drawable is set before tinting, since setTint acts on the drawable the image view
        // currently holds.
        appCompatImageView.setImageResource(2131231048);
        // Only the answered icon's drawable is tinted with tintColor.
        DrawableCompat.setTint(appCompatImageView.getDrawable(), questionnaireViewHolder.tintColor);
        QuestionnaireViewHolder questionnaireViewHolder3 = questionnaireViewHolder;
        questionnaireViewHolder3.binding.subtitleText.setText(questionnaireViewHolder3.binding.getRoot().getContext().getString(2131953401));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // item views itself.
        ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) DataBindingUtil.inflate(from, 2131558740, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemHeaderBinding, "inflate(...)");
        // Each holder keeps the adapter's tint, which onBindViewHolder reads back from the holder.
        return new QuestionnaireViewHolder(itemHeaderBinding, this.tintColor);
    }
}
