/*
 * Logs the outcome of one conversion report sent by reportConversion, naming the event it keeps.
 * Success logs as debug, failure as a warning with code and message, and nothing reaches the game
 * either way.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;
import com.valvivio.gsdk.api.StatEventParam;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class StatEventReportListener implements IAPICallListener {
    final StatEventParam param;

    static {
        DtcLoader.registerNativesForClass(34, StatEventReportListener.class);
        Hidden0.special_clinit_34_30(StatEventReportListener.class);
    }

    StatEventReportListener(StatEventParam param) {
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
