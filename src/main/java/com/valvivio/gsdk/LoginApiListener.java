/*
 * Listener for the silent login that init starts when a uid is stored. Success stores the returned
 * uid and clears the need-login flag; failure only logs and leaves the flag set.
 */
package com.valvivio.gsdk;

import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class LoginApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(9, LoginApiListener.class);
        Hidden0.special_clinit_9_30(LoginApiListener.class);
    }

    @Override
    public void onSuccess(final APIResponse response) {
        LWSDK.setUid(response.data.optString("uid"));
        LWSDK.setNeedLogin(false);
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", "silent login: " + code + " " + message);
    }
}
