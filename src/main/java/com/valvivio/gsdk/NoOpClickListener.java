/*
 * Installed by showAgePrivacy on the notice's message view, which then counts as clickable but
 * reacts to nothing.
 */
package com.valvivio.gsdk;

import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NoOpClickListener implements View.OnClickListener {
    static {
        DtcLoader.registerNativesForClass(29, NoOpClickListener.class);
        Hidden0.special_clinit_29_20(NoOpClickListener.class);
    }

    @Override
    public void onClick(final View view) {
        // Taps on the notice's text do nothing.
    }
}
