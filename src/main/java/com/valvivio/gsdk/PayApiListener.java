/*
 * Listener that pay creates for each order request. The reply's data is only logged, and failures
 * are logged with code and message, so the game receives no callback either way.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PayApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(12, PayApiListener.class);
        Hidden0.special_clinit_12_30(PayApiListener.class);
    }

    @Override
    public void onSuccess(final APIResponse response) {
        Log.d("LWSDK", "order recorded: " + response.data);
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", "pay: " + code + " " + message);
    }
}
