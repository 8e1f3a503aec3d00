/*
 * Its one method takes a WebViewActivity whose members an implementation fills.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.webview.WebViewActivity;

/** Injects WebViewActivity's members. */
public interface AboutInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
