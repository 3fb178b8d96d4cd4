/*
 * Shows a form one page per item of an outer RecyclerView, and binding an item builds a nested
 * vertical list of that page's questions. The form, its id and a tint color are fixed at
 * construction. The tint goes into each page holder at creation and from there into the nested
 * FormQuestionsAdapter, together with the form-wide completed flag and the form id.
 */
package app.form.ui;

import kotlin.jvm.internal.Intrinsics;

import pages.FormPageBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

public final class FormPagesAdapter extends RecyclerView.Adapter {

    public final FormMapper.CompleteForm form;

    public final int formId;

    public final int tintColor;

    public FormPagesAdapter(FormMapper.CompleteForm form, int formId, int tintColor) {
        Intrinsics.checkNotNullParameter(form, "form");
        this.form = form;
        this.formId = formId;
        this.tintColor = tintColor;
    }

    @Override
    public final int getItemCount() {
        // One item per page in the form's page list; an empty page list gives no items.
        return this.form.getPages().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FormPageViewHolder formPageViewHolder = (FormPageViewHolder) holder;
        Object obj = this.form.getPages().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FormMapper.FormPage formPage = (FormMapper.FormPage) obj;
        boolean isCompleted = this.form.isCompleted();
        RecyclerView recyclerView = (RecyclerView) formPageViewHolder.binding.recyclerViewForm;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewForm");
        // A new layout manager and a new questions adapter are set on every bind, so a recycled
        // page holder drops the previous page's questions rather than reusing them.
        recyclerView.setLayoutManager(new LinearLayoutManager(formPageViewHolder.itemView.getContext()));
        recyclerView.setHasFixedSize(true);
        ArrayList<FormMapper.FormQuestion> questions = formPage.getQuestions();
        recyclerView.setAdapter(new FormQuestionsAdapter(questions, isCompleted, this.formId, formPageViewHolder.tintColor));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558591, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) inflate;
        // The inflated root is itself the RecyclerView, and it is passed for both view arguments
        // of the binding.
        return new FormPageViewHolder(new FormPageBinding(4, recyclerView, recyclerView), this.tintColor);
    }
}
