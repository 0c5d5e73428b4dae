/*
 * Builds the exit dialog from the server's text when initExitDialog's reply arrives, and stores it
 * for showExitDialog without showing it. On failure it only logs, and showExitDialog keeps using
 * its local fallback dialog.
 */
package com.valvivio.gsdk;

import android.app.AlertDialog;
import android.util.Log;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import org.json.JSONObject;

class ExitDialogApiListener implements IAPICallListener {
    static {
        DtcLoader.registerNativesForClass(11, ExitDialogApiListener.class);
        Hidden0.special_clinit_11_30(ExitDialogApiListener.class);
    }

    @Override
    public void onSuccess(final APIResponse response) {
        JSONObject data = response.data;
        // Needs init to have set the game activity first. Keys missing from data become empty
        // strings through optString.
        LWSDK.setExitDialog(new AlertDialog.Builder(LWSDK.getGameActivity())
                .setTitle(data.optString("title"))
                .setMessage(data.optString("message"))
                .setPositiveButton(data.optString("exit"), new ExitDialogClickListener(this))
                .setNegativeButton(data.optString("cancel"), new DialogCancelListener())
                .create());
    }

    @Override
    public void onFail(final int code, final String message) {
        Log.w("LWSDK", "exit dialog text: " + code + " " + message);
    }
}
