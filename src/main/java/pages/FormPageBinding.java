package pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of a questionnaire's page (a list of its questions). */
public final class FormPageBinding {
    public final View root;
    public final RecyclerView recyclerViewForm;

    public FormPageBinding(int kind, RecyclerView root, RecyclerView recyclerViewForm) {
        this.root = root;
        this.recyclerViewForm = recyclerViewForm;
    }
}
