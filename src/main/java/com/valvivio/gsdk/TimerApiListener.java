/*
 * Reacts to each heartbeat reply. When the server sets limit, heartbeats are paused and a
 * non-cancelable message is shown whose only button ends the game. Other replies and failures
 * change nothing beyond a log line.
 */
package com.valvivio.gsdk;

import android.app.AlertDialog;
import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class TimerApiListener implements IAPICallListener {
    final HeartBeatTask parent;

    static {
        DtcLoader.registerNativesForClass(26, TimerApiListener.class);
        Hidden0.special_clinit_26_30(TimerApiListener.class);
    }

    TimerApiListener(HeartBeatTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        if (response.data.optBoolean("limit")) {
            // Pausing first stops further heartbeats, so later ticks do not stack the message
            // again unless onResume restarts them.
            LWSDK.onPause();
            LWSDK.show(new AlertDialog.Builder(LWSDK.getGameActivity())
                    .setMessage(response.data.optString("msg"))
                    .setCancelable(false)
                    .setPositiveButton("OK", new TimerDialogListener(this))
                    .create());
        }
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", "heartbeat: " + code + " " + message);
    }
}
