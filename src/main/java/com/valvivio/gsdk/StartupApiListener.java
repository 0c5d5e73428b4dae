/*
 * Listener for the startup report that InitApiListener sends after init succeeds. It only logs the
 * result: a debug line on success, a warning with code and message on failure.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class StartupApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(8, StartupApiListener.class);
        Hidden0.special_clinit_8_30(StartupApiListener.class);
    }

    @Override
    public void onSuccess(final APIResponse response) {
        Log.d("LWSDK", "startup reported");
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", "startup: " + code + " " + message);
    }
}
