// Stand-in for im.delight.android.webview.AdvancedWebView on android.webkit.WebView: the settings the
// app sets, extra HTTP headers sent with every loadUrl, and the page listener told of page events.
package im.delight.android.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AdvancedWebView extends WebView {
    /** Page events; each has a default that does nothing. */
    public interface Listener {
        /**
         * Each method has an empty default here, while the library's Listener declares them
         * abstract. This stub never calls onDownloadRequested or onExternalPageRequest.
         */
        default void onPageStarted(String url, Bitmap favicon) {
        }

        default void onPageFinished(String url) {
        }

        default void onPageError(int errorCode, String description, String failingUrl) {
        }

        default void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        }

        default void onExternalPageRequest(String url) {
        }
    }

    public final Map<String, String> httpHeaders = new HashMap<>();
    public WeakReference<Activity> activity;
    public Listener listener;
    public int requestCodeFilePicker;
    public boolean geolocationEnabled;

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Activity activity, Listener listener, int requestCodeFilePicker) {
        this.activity = new WeakReference<>(activity);
        this.listener = listener;
        this.requestCodeFilePicker = requestCodeFilePicker;
    }

    /**
     * The library also grants geolocation prompts through its own chrome client; this stub only
     * changes settings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setGeolocationEnabled(boolean enabled) {
        if (enabled) {
            getSettings().setJavaScriptEnabled(true);
        }
        getSettings().setGeolocationEnabled(enabled);
        geolocationEnabled = enabled;
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    /**
     * Unlike the library, the user agent is not rewritten for desktop mode.
     */
    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
        settings.setSupportZoom(enabled);
        settings.setBuiltInZoomControls(enabled);
    }

    public void addHttpHeader(String name, String value) {
        httpHeaders.put(name, value);
    }

    @Override
    public void loadUrl(String url) {
        if (httpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, httpHeaders);
        }
    }

    /** The given client does the work; the listener is told of page starts, ends and errors. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // Listener events start only once a client is set, whereas the library wraps a client from
        // construction.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null && request.isForMainFrame()) {
                    listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
                client.onReceivedError(view, request, error);
            }
        });
    }
}
