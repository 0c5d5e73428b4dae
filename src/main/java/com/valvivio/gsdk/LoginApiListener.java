package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Receives the login result; success and failure are each handled natively.
 */
class LoginApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(9, LoginApiListener.class);
        Hidden0.special_clinit_9_30(LoginApiListener.class);
    }

    @Override
    public native void onSuccess(final APIResponse response);

    @Override
    public native void onFail(final int code, final String message);
}
