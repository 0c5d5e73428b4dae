package com.valvivio.gsdk;

import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Click handler for the privacy view; it holds no state of its own.
 */
class PrivacyClickListener implements View.OnClickListener {
    static {
        DtcLoader.registerNativesForClass(14, PrivacyClickListener.class);
        Hidden0.special_clinit_14_20(PrivacyClickListener.class);
    }

    @Override
    public native void onClick(final View view);
}
