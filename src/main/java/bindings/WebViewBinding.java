package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Data binding of the web view screen: a toolbar tinted with customColor above the page and its
 * loading bar.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    public final ProgressBar pbSync;
    public final ToolbarComponent toolbar;
    public final WebView webView;
    public int customColor;

    protected WebViewBinding(Object bindingComponent, View root, ProgressBar pbSync, ToolbarComponent toolbar, WebView webView) {
        super(bindingComponent, root, 0);
        this.pbSync = pbSync;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setCustomColor(int customColor);
}
