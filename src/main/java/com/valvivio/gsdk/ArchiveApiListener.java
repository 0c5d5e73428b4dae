/*
 * Adapts an ApiCallback to the caller's IAPICallListener for updateArchiveInfo. Successes pass
 * through unchanged, and errors fold the server's data into the message string.
 */
package com.valvivio.gsdk;

import app.sdk.ApiCallback;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import org.json.JSONObject;

class ArchiveApiListener implements ApiCallback {
    final IAPICallListener listener;

    static {
        DtcLoader.registerNativesForClass(32, ArchiveApiListener.class);
        Hidden0.special_clinit_32_30(ArchiveApiListener.class);
    }

    ArchiveApiListener(IAPICallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        listener.onSuccess(response);
    }

    /**
     * Example: code 1, message "old" and data {"v":3} give onFail(1,
     * "{"msg":"old","data":{"v":3}}"). With null data the caller gets just "old".
     */
    @Override
    public void onError(final int code, final String message, final JSONObject data) {
        // The refusal's data (the version the server holds) goes to the caller with the message.
        listener.onFail(code, data == null ? message : LWSDK.json("msg", message, "data", data).toString());
    }
}
