/*
 * Immutable holder that groups an EditSerieParameter with the Context and EditSerieBinding it is
 * shown with, so the three pass as one value.
 */
package app.training.editserie;

import app.binding.EditSerieBinding;

import android.content.Context;

public final class EditSerieArgs {
    public final /*@NotNull*/ EditSerieParameter item;
    public final /*@NotNull*/ Context    context;
    public final /*@NotNull*/ EditSerieBinding view;

    public EditSerieArgs(EditSerieParameter item, Context context, EditSerieBinding view) {
        this.item = item;
        this.context = context;
        this.view = view;
    }
}
