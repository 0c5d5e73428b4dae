/*
 * Handles the verification state requested after the real-name notice. When the reply does not
 * mark the player verified, including a reply without the flag, the real-name form opens on the
 * game activity. A failure is only logged.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PrivacyApiListener implements IAPICallListener {
    final PrivacyClickListener parent;

    static {
        DtcLoader.registerNativesForClass(13, PrivacyApiListener.class);
        Hidden0.special_clinit_13_30(PrivacyApiListener.class);
    }

    PrivacyApiListener(PrivacyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        if (!response.data.optBoolean("verified")) {
            LWSDK.showRealNameForm(LWSDK.getGameActivity());
        }
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", "verify state: " + code + " " + message);
    }
}
