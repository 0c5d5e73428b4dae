/*
 * Finishes SDK start-up when the init call succeeds. It stores the session id and the server's
 * settings in SdkConfig and LWSDK, then fires the startup report. If an earlier session left a
 * uid, it logs in silently; it then starts the heartbeat and only after that hands the reply to
 * the caller. Failures go to the caller unchanged.
 */
package com.valvivio.gsdk;

import android.app.Activity;

import app.sdk.SdkConfig;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.BasicAPI;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import org.json.JSONObject;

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
    public void onSuccess(final APIResponse response) {
        JSONObject data = response.data;
        SdkConfig.setSessionId(data.optString("sessionId"));
        // Must come before circulateHeartBeat, which reads the heartbeat period from this config.
        LWSDK.setConfigObj(data.optJSONObject("config"));
        LWSDK.setAuditStatus(data.optBoolean("audit"));
        LWSDK.setSkipAd(data.optInt("skipAd"));
        LWSDK.setPrivacyUrl(data.optString("privacyUrl"));
        LWSDK.setUserAgreementUrl(data.optString("userAgreementUrl"));
        LWSDK.setAbTestGroups(data.optJSONObject("abTestGroups"));
        BasicAPI.call("startup", null, new StartupApiListener());
        // The uid here was loaded from preferences by init, so it is non-null only if an earlier
        // login stored one.
        if (LWSDK.getUid() != null) {
            BasicAPI.call("login", null, new LoginApiListener());
        }
        LWSDK.circulateHeartBeat();
        listener.onSuccess(response);
    }

    @Override
    public void onFail(final int code, final String message) {
        listener.onFail(code, message);
    }
}
