/*
 * Callback contract that lets a caller tell apart the success and failure of a request by its
 * request code.
 */
package com.sylabex.cekresi.Network;

import android.support.annotation.Nullable;

public interface CallbackInterface {

    /**
     * The response string may be null.
     */
    void onRequestSuccess(int requestCode, @Nullable String response);

    void onRequestFailure(int requestCode, RequestManager.RequestFailureType requestFailureType, String errorMessage, String serviceMessage);

}
