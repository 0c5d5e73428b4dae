/*
 * Agree button of the consent dialog. It records the agreement in preferences, closes the dialog
 * and reports success with an empty result, in that order, so showPrivacy can skip the dialog on
 * later calls.
 */
package com.valvivio.gsdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import ui.ConsentDialog;

class PrefsAgreeClickListener implements View.OnClickListener {
    final ConsentDialog dialog;
    final IAPICallListener listener;
    final SharedPreferences preferences;
    final Activity activity;

    static {
        DtcLoader.registerNativesForClass(3, PrefsAgreeClickListener.class);
        Hidden0.special_clinit_3_20(PrefsAgreeClickListener.class);
    }

    PrefsAgreeClickListener(ConsentDialog dialog, IAPICallListener listener, SharedPreferences preferences,
            Activity activity) {
        this.dialog = dialog;
        this.listener = listener;
        this.preferences = preferences;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // apply writes to disk in the background, but the in-memory value is visible at once to
        // the next showPrivacy.
        preferences.edit().putBoolean(LWSDK.PRIVACY_AGREED, true).apply();
        dialog.dismiss();
        listener.onSuccess(LWSDK.done());
    }
}
