/*
 * A clickable text span that opens a link in a custom tab. The data it reads depends on kind.
 */
package app.common;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final TextView view;
    public final Object data;
    public final int linkIndex;

    public LinkSpan(TextView view, Object data, int linkIndex, int kind) {
        super();
        this.kind = kind;
        this.view = view;
        this.data = data;
        this.linkIndex = linkIndex;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 expects data to be a Map.Entry whose value is the URL string. Every other kind
        // expects data to be the URL string itself. A wrong type throws ClassCastException on
        // click.
        switch (kind) {
            case 0:
                Context context = this.view.getContext();
                // If the view has no context, the click does nothing.
                if (context != null) {
                    AppHelpersKt.openCustomTab(linkIndex, context, (String) ((Map.Entry) data).getValue());
                }
                return;
            default:
                Context context2 = this.view.getContext();
                if (context2 != null) {
                    // linkIndex is forwarded as the first argument of openCustomTab in both
                    // branches.
                    AppHelpersKt.openCustomTab(linkIndex, context2, (String) data);
                }
        }
    }
}
