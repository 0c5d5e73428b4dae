package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Listener with no captured state, for calls whose result the caller does not need.
 */
class NoOpApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(36, NoOpApiListener.class);
        Hidden0.special_clinit_36_30(NoOpApiListener.class);
    }

    @Override
    public native void onSuccess(final APIResponse response);

    @Override
    public native void onFail(final int code, final String message);
}
