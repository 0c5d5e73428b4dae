package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Receives the verify result; the check listener it keeps gives access back to the original
 * inputs.
 */
class NameVerifyResultListener implements IAPICallListener {
    final NameVerifyCheckListener parent;

    static {
        DtcLoader.registerNativesForClass(21, NameVerifyResultListener.class);
        Hidden0.special_clinit_21_30(NameVerifyResultListener.class);
    }

    NameVerifyResultListener(NameVerifyCheckListener parent) {
        this.parent = parent;
    }

    @Override
    public native void onSuccess(final APIResponse response);

    @Override
    public native void onFail(final int code, final String message);
}
