/*
 * Base binding that exposes one web view, fixed at construction. WebPageBinding passes its
 * web_view view as this field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebViewBinding extends androidx.databinding.k_2 {

    public AbstractWebViewBinding(Object bindingComponent, View view, WebView webView) {
        super(bindingComponent, 0, view);
        this.webView = webView;
    }

    public final WebView webView;
}
