/*
 * Receives ApiClient outcomes; the object passed to onSuccess is the response body as a String.
 */
package com.talviren.ttzc.net;

public interface ResponseCallback {
    void onSuccess(Object object);

    void onFailure(String msg);
}
