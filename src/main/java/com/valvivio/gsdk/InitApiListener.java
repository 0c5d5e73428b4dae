package com.valvivio.gsdk;

import android.app.Activity;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Keeps the init parameters, activity and caller listener so the result can continue init and
 * reach the caller.
 */
class InitApiListener implements IAPICallListener {
    final InitParam param;
    final Activity activity;
    final IAPICallListener listener;

    static {
        DtcLoader.registerNativesForClass(16, InitApiListener.class);
        Hidden0.special_clinit_16_30(InitApiListener.class);
    }

    InitApiListener(InitParam param, Activity activity, IAPICallListener listener) {
        this.param = param;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public native void onSuccess(final APIResponse response);

    @Override
    public native void onFail(final int code, final String message);
}
