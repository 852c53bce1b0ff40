/*
 * Weak reference to a WebView that never keeps the WebView reachable by itself.
 */
package refs;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewRef extends WeakReference<WebView> {

    public WebViewRef(WebView webView) {
        super(webView);
    }
}
