/*
 * Shows a single web page inside a pull-to-refresh layout, with the address and toolbar title
 * taken from the "url" and "title" intent extras. loadData configures the AdvancedWebView and
 * hands page events to SiteWebViewClient, which shares the same binding. It then starts loading
 * the page and shows the refresh spinner at once. Back steps through the page history before
 * closing, pause and resume are passed on to the web view, and onDestroy detaches and destroys it.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.webview;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import im.delight.android.webview.AdvancedWebView;

import unnamed.BaseWebActivity;
import unnamed.ContextHelper;
import unnamed.SiteWebViewClient;
import unnamed.WebViewBinding;

public class WebViewActivity extends BaseWebActivity
        implements AdvancedWebView.Listener, SwipeRefreshLayout.OnRefreshListener {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public WebViewModel viewModel;

    public String title, url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void loadData() {
        viewModel.setView(this);

        // Either extra may be missing, and in that case its value is null.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ((WebViewBinding) binding).content.webView.setListener(this, this, 51426);
        ((WebViewBinding) binding).content.webView.setGeolocationEnabled(false);
        ((WebViewBinding) binding).content.webView.setMixedContentAllowed(true);
        ((WebViewBinding) binding).content.webView.setThirdPartyCookiesEnabled(true);
        ((WebViewBinding) binding).content.webView.setCookiesEnabled(true);

        ((WebViewBinding) binding).content.webView.setDesktopMode(false);

        ((WebViewBinding) binding).content.webView.setWebViewClient(
                new SiteWebViewClient(this, (WebViewBinding) binding));
        ((WebViewBinding) binding).content.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String s) {
                // Only the default handling runs, so the toolbar keeps the title from the intent
                // rather than the page title.
                super.onReceivedTitle(view, s);
            }
        });

        ((WebViewBinding) binding).content.webView.addHttpHeader("X-Requested-With", "" );
        ((WebViewBinding) binding).content.webView.loadUrl(url);
        ((WebViewBinding) binding).content.swipeRefresh.setRefreshing(true);
        ((WebViewBinding) binding).content.swipeRefresh.setOnRefreshListener(this);
        // The refresh spinner cycles through primary, grey and then primary again.
        Object lock = ContextHelper.LOCK;
        ((WebViewBinding) binding).content.swipeRefresh.setColorSchemeColors(
                ContextHelper.Colors.getColor(this, R.color.colorPrimary),
                ContextHelper.Colors.getColor(this, R.color.colorGrey),
                ContextHelper.Colors.getColor(this, R.color.colorPrimary));
    }

    /** Pull to refresh reloads the page. */
    @Override
    public void onRefresh() {
        ((WebViewBinding) binding).content.webView.reload();
    }

    @Override
    public void onBackPressed() {
        final WebView goBack = ((WebViewBinding) binding).content.webView;
        // Back first walks the web view's history, and the activity closes only when there is no
        // earlier page.
        if (goBack.canGoBack()) {
            goBack.goBack();
        } else {
            super.onBackPressed(); // close activity
        }
    }

    /**
     * The web view is paused before the activity's own pause work and, in onResume, resumed after
     * it, so the two calls mirror each other.
     */
    @Override
    public void onPause() {
        ((WebViewBinding) binding).content.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WebViewBinding) binding).content.webView.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is removed from its parent first so that destroy runs on a view no longer
        // in the window. A null parent or any failure in these two steps is ignored, so destroy
        // still runs.
        final WebView webView = ((WebViewBinding) binding).content.webView;
        // Detach the web view from its parent before destroying it
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception ignored) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception ignored) {
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the page directly rather than walking the history as back does, and super
        // still receives the item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
