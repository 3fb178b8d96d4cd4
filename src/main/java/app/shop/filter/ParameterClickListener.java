package app.shop.filter;

import android.view.View;

import app.training.editserie.EditSerieParameter;

/**
 * The click on a serie's value that can't be edited (kind 5, the only kind made): it tells the
 * screen, whose hideEditor says why the value can't be changed.
 */
public final class ParameterClickListener implements View.OnClickListener {
    public final int kind;
    public final EditSerieParameter item;

    public ParameterClickListener(int kind, EditSerieParameter item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (item.listener != null) {
            item.listener.hideEditor();
        }
    }
}
