/*
 * Listener for fire-and-forget calls such as removeUserInfo and feedback. The outcome only reaches
 * the log: success as a debug line, failure as a warning with code and message.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NoOpApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(36, NoOpApiListener.class);
        Hidden0.special_clinit_36_30(NoOpApiListener.class);
    }

    @Override
    public void onSuccess(final APIResponse response) {
        Log.d("LWSDK", "done");
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", code + " " + message);
    }
}
