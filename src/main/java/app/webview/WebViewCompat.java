/*
 * Static helpers for WebView features beyond the public API. One reads the loaded WebView package
 * by reflection. The other two run a call only after a feature check passes and throw
 * UnsupportedOperationException otherwise.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import le.c_2;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import q4.l_2;
import q4.m_2;

public abstract class WebViewCompat {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Finds WebViewFactory.getLoadedPackageInfo by name and invokes it with a null receiver, as a
     * static call; any lookup or invocation failure reaches the caller as one of the declared
     * exceptions.
     */
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }

    public static boolean isMultiProcessEnabled2() {
        if (l_2.a.b()) {
            return m_2.a.getStatics().isMultiProcessEnabled();
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }

    public static void setAudioMuted2(WebView webView, boolean muted) {
        // Casts the b field of the c_2 built around m_2.a.createWebView(webView) to the boundary
        // interface and sets muting there; a false l_2.b.b() throws instead.
        if (l_2.b.b()) {
            ((WebViewProviderBoundaryInterface) new c_2(m_2.a.createWebView(webView), 19).b).setAudioMuted(muted);
        } else {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    }
}
