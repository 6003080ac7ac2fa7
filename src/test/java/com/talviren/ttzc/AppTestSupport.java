package com.talviren.ttzc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.talviren.stub.ContentServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Starts the stand-in content server and points the JVM's proxy at it, as the start command does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    protected static ContentServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) server = ContentServer.start(0);
        useProxyPort(server.getPort());
    }

    protected static void useProxyPort(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    protected static void setupHostProviders() {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @After
    public void tearDownGlide() {
        useProxyPort(server.getPort());
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive on it. */
    protected static void waitFor(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
