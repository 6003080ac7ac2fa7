/*
 * Checks that ApiClient reports both a refused connection and a failed request through onFailure,
 * and does so on the main thread.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.talviren.stub.ContentServer;
import com.talviren.ttzc.net.ApiClient;
import com.talviren.ttzc.net.ResponseCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ApiClientTest extends AppTestSupport {
    private final List<String> results = new ArrayList<>();

    /**
     * Posts an empty form, then runs the main looper until a result is added. A failure seen off
     * the main thread is recorded as a different word, so the final list comparison also checks
     * threading.
     */
    private void post(String url) throws Exception {
        int before = results.size();
        ApiClient.requestPost(RuntimeEnvironment.getApplication(), url, Collections.<String, String>emptyMap(),
                ApiClient.buildHeaders(Collections.singletonMap("hi", "999")), new ResponseCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        results.add("success");
                    }

                    @Override
                    public void onFailure(String msg) {
                        results.add(Looper.myLooper() == Looper.getMainLooper() ? "failure" : "off main");
                    }
                });
        waitFor(() -> results.size() > before);
    }

    @Test
    public void errorsAndRefusedConnectionsReachOnFailure() throws Exception {
        // With the server stopped, the first post's connection is refused. The restarted server on
        // its new port receives the second post, which is also expected to fail.
        server.stop();
        post(ContentServer.DETAIL_URL + "101.html");
        restartServer();
        post(ContentServer.SERVICE_URL);
        assertEquals(Arrays.asList("failure", "failure"), results);
    }
}
