/*
 * Wraps the caller's listener for login. On success it first stores the uid and clears the
 * need-login flag, so the caller already sees the new state; failures pass straight through.
 */
package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ForwardingApiListener implements IAPICallListener {
    final IAPICallListener listener;

    static {
        DtcLoader.registerNativesForClass(24, ForwardingApiListener.class);
        Hidden0.special_clinit_24_30(ForwardingApiListener.class);
    }

    ForwardingApiListener(IAPICallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        // A reply without uid stores an empty string.
        LWSDK.setUid(response.data.optString("uid"));
        LWSDK.setNeedLogin(false);
        listener.onSuccess(response);
    }

    @Override
    public void onFail(final int code, final String message) {
        listener.onFail(code, message);
    }
}
