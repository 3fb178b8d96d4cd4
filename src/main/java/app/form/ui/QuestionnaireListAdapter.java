package app.form.ui;

import app.ui.actions.ItemClickListener;

import app.ui.binding.ItemHeaderBinding;

import navigation.NavController2;

import R1.V_2;
import R1.v0_2;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.D1_2;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire;
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaireItem;

/**
 * Lists the questionnaires with a title, a subtitle and an icon showing whether each one has been
 * answered. Clicks go through clickListener.
 */
public final class QuestionnaireListAdapter extends V_2 {

    public final StateQuestionnaire questionnaires;

    public final NavController2 clickListener;

    public final int tintColor;

    public QuestionnaireListAdapter(StateQuestionnaire listQuestionnaires, NavController2 clickListener, int tintColor) {
        zf.e_2.X(listQuestionnaires, "listQuestionnaires");
        this.questionnaires = listQuestionnaires;
        this.clickListener = clickListener;
        this.tintColor = tintColor;
    }

    @Override
    public final int a() {
        return this.questionnaires.size();
    }

    @Override
    public final void f(v0_2 holder, int position) {
        QuestionnaireViewHolder questionnaireViewHolder = (QuestionnaireViewHolder) holder;
        // The position is fixed at bind time, so the listener reports the wrong item if rows move
        // without being rebound.
        questionnaireViewHolder.a.setOnClickListener(new ItemClickListener(position, 5, this));
        Object obj = this.questionnaires.get(position);
        zf.e_2.W(obj, "get(...)");
        StateQuestionnaireItem stateQuestionnaireItem = (StateQuestionnaireItem) obj;
        questionnaireViewHolder.binding.titleText.setText(stateQuestionnaireItem.getName());
        questionnaireViewHolder.binding.setColor(Integer.valueOf(questionnaireViewHolder.tintColor));
        AppCompatImageView appCompatImageView = questionnaireViewHolder.binding.ivQuestionnaireAnswered;
        zf.e_2.W(appCompatImageView, "ivQuestionnaireAnswered");
        String completedOn = stateQuestionnaireItem.getCompletedOn();
        // A null or empty completedOn counts as not answered. This branch returns early, so only
        // answered rows get the drawable and tint passed to j1.b_2.g below.
        if (completedOn == null || completedOn.length() == 0) {
            appCompatImageView.setImageResource(2131231162);
            QuestionnaireViewHolder questionnaireViewHolder2 = questionnaireViewHolder;
            D1_2.y(questionnaireViewHolder2.binding.getRoot(), 2131952423, questionnaireViewHolder2.binding.subtitleText);
            return;
        }
        appCompatImageView.setImageResource(2131231048);
        // Only the answered icon's drawable is passed with tintColor to j1.b_2.g.
        j1.b_2.g(appCompatImageView.getDrawable(), questionnaireViewHolder.tintColor);
        QuestionnaireViewHolder questionnaireViewHolder3 = questionnaireViewHolder;
        D1_2.y(questionnaireViewHolder3.binding.getRoot(), 2131953401, questionnaireViewHolder3.binding.subtitleText);
    }

    @Override
    public final v0_2 g(RecyclerView parent, int viewType) {
        zf.e_2.X(parent, "parent");

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemHeaderBinding itemHeaderBinding = (ItemHeaderBinding) DataBindingUtil.inflate(from, 2131558740, parent, false);
        zf.e_2.W(itemHeaderBinding, "inflate(...)");
        return new QuestionnaireViewHolder(itemHeaderBinding, this.tintColor);
    }
}
