/*
 * Logs the outcome of a purchase report by the event name it keeps. reportPurchase creates one per
 * call, so each log line names the event that was sent, with code and message on failure.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;
import com.valvivio.gsdk.api.StatEventParam;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class StatEventApiListener implements IAPICallListener {
    final StatEventParam param;

    static {
        DtcLoader.registerNativesForClass(33, StatEventApiListener.class);
        Hidden0.special_clinit_33_30(StatEventApiListener.class);
    }

    StatEventApiListener(StatEventParam param) {
        this.param = param;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        Log.d("LWSDK", param.name + " reported");
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", param.name + ": " + code + " " + message);
    }
}
