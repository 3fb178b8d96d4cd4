/*
 * A URL span whose click opens its URL through openCustomTab instead of the default URLSpan
 * handling.
 */
package app.common;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

public final class LinkUrlSpan extends URLSpan {
    public final int kind;

    public LinkUrlSpan(String url, int kind) {
        super(url);
        this.kind = kind;
    }

    @Override
    public final void onClick(View widget) {
        Context context = widget.getContext();
        String url = getURL();
        AppHelpersKt.openCustomTab(this.kind, context, url);
    }
}
