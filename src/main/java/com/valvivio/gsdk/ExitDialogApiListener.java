package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Both outcomes of the call made for the exit dialog are handled natively.
 */
class ExitDialogApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(11, ExitDialogApiListener.class);
        Hidden0.special_clinit_11_30(ExitDialogApiListener.class);
    }

    @Override
    public native void onSuccess(final APIResponse response);

    @Override
    public native void onFail(final int code, final String message);
}
