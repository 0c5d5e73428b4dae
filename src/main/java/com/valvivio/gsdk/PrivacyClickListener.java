/*
 * Verify button of the real-name notice. It closes the notice it sits in, then asks getNameVerify
 * for the player's state, which PrivacyApiListener acts on.
 */
package com.valvivio.gsdk;

import android.view.View;

import com.valvivio.gsdk.api.BasicAPI;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PrivacyClickListener implements View.OnClickListener {
    static {
        DtcLoader.registerNativesForClass(14, PrivacyClickListener.class);
        Hidden0.special_clinit_14_20(PrivacyClickListener.class);
    }

    @Override
    public void onClick(final View view) {
        LWSDK.dismissDialogOf(view);
        BasicAPI.call("getNameVerify", null, new PrivacyApiListener(this));
    }
}
