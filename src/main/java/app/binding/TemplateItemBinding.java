package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** View binding of an objective's template row: the objective's picture and the template's description. */
public final class TemplateItemBinding {
    public final FrameLayout root;
    public final ImageView templateImage;
    public final TextView templateDescription;
    public final int kind;

    public TemplateItemBinding(FrameLayout root, ImageView templateImage, TextView templateDescription, int kind) {
        this.root = root;
        this.templateImage = templateImage;
        this.templateDescription = templateDescription;
        this.kind = kind;
    }
}
