/*
 * Checks MyWebActivity opened with a title and a detail URL: the title bar, the first load under a
 * WebLoadingDialog, and the page's reaction to WebViewClient callbacks. The test calls those
 * callbacks by hand, since the shadow WebView only records what it is asked to load. A subresource
 * error leaves the page shown. A main-frame error swaps the page for the empty view, and tapping
 * the empty view loads the URL again. The second test checks the share button, which sends the
 * app's own APK through a file provider URI, and the back button, which finishes the activity.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talviren.stub.ContentServer;
import com.talviren.ttzc.activity.MyWebActivity;
import com.talviren.ttzc.net.WebLoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

public class WebDetailTest extends AppTestSupport {
    private static final String URL = ContentServer.DETAIL_URL + "101.html";

    private MyWebActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebActivity.class)
                .putExtra("title", "详情").putExtra("url", URL);
        return Robolectric.buildActivity(MyWebActivity.class, intent).setup().get();
    }

    /**
     * WebResourceRequest is an interface, so a dynamic proxy builds one. isForMainFrame answers
     * mainFrame, and every other method gets null.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : null);
    }

    @Test
    public void loadsPageAndReloadsAfterError() {
        MyWebActivity activity = open();
        WebView web = activity.findViewById(R.id.wb_detail);
        View empty = activity.findViewById(R.id.ll_empty);
        assertEquals("详情", ((TextView) activity.findViewById(R.id.tv_basetitle)).getText().toString());
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        // The latest dialog at this point is the one shown when the first load began.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof WebLoadingDialog && loading.isShowing());

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, URL);
        assertFalse(loading.isShowing());
        // a failed image leaves the page shown
        client.onReceivedError(web, request(false), null);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        // The main-frame error falls between onPageStarted and onPageFinished, as during a real
        // load, and the views are checked after the finish.
        client.onPageStarted(web, URL, null);
        client.onReceivedError(web, request(true), null);
        client.onPageFinished(web, URL);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Tapping the empty view loads the same URL again, shows a loading dialog and hides the
        // empty view.
        empty.performClick();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void titleBarSharesApkAndGoesBack() {
        MyWebActivity activity = open();
        activity.findViewById(R.id.iv_right).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String apk = activity.getApplicationInfo().sourceDir;
        assertFalse(apk.isEmpty());
        Uri stream = (Uri) share.getExtras().get(Intent.EXTRA_STREAM);
        assertEquals("content://com.talviren.ttzc.fileprovider/root" + apk, stream.toString());

        activity.findViewById(R.id.rl_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
