package com.symezo.ftsskey.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.symezo.ftsskey.BuildConfig;
import com.symezo.ftsskey.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** The screens that show a web page: help and support guidelines, and a customer's agreement. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivitiesTest {

    @Test
    public void helpAndSupportGuidelinesShowTheSupportPageUnderTheirTitles() {
        String[] titles = {"Help", "Support Guidelines"};
        for (int index = 1; index <= 2; index++) {
            // As the dashboard menu starts it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
            intent.putExtra("index", index);
            HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
            assertEquals(titles[index - 1], ((TextView) activity.findViewById(R.id.Title)).getText().toString());
            assertEquals(BuildConfig.WEB_SUPPORT, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
            activity.findViewById(R.id.back_image).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theAgreementShowsTheCustomersDocumentAndPrints() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadDocumentActivity.class);
        intent.putExtra("IMEI", "356938035643801");
        intent.putExtra("CustomerID", "101");
        DownloadDocumentActivity activity = Robolectric.buildActivity(DownloadDocumentActivity.class, intent).setup().get();

        assertEquals("Agreement", activity.getSupportActionBar().getTitle());
        WebView webView = activity.findViewById(R.id.webView);
        String viewer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(viewer.endsWith("/pdf-aggrement/101"));
        // A load that stalls at 10 is reloaded once; the reload's own 10 then 100 ends there.
        load(webView);
        assertEquals(viewer, shadowOf(webView).getLastLoadedUrl());
        webView.loadUrl("about:blank");
        load(webView);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Print", shadowOf(activity).getOptionsMenu().findItem(R.id.menu_filter).getTitle());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_filter));
        // Reaches the print request; this host has no print service to hand back a job.
        assertTrue(activity.printBtnPressed);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    /** The viewer's progress as a load that stalls reports it: 10, then 100. */
    private static void load(WebView webView) {
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    }
}
