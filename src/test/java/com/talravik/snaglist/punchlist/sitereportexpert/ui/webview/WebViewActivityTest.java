/*
 * Starts WebViewActivity with "url" and "title" extras. Through Robolectric's WebView shadow it
 * checks the last URL handed to the view, and it also checks the action bar title.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WebViewBinding;

/** The web view is handed the URL of the "url" extra (nothing is fetched). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://site-reports.example/faqs.html?lang=en")
                .putExtra("title", "FAQ");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // getLastLoadedUrl gives the URL recorded by the shadow's loadUrl, so no network is
        // involved.
        assertEquals("https://site-reports.example/faqs.html?lang=en",
                shadowOf(((WebViewBinding) activity.binding).content.webView).getLastLoadedUrl());
        assertEquals("FAQ", activity.getSupportActionBar().getTitle().toString());
    }
}
