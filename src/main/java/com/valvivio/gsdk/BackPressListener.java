/*
 * Back-press callback for the consent dialog. Returning true marks the press as consumed, so the
 * player must choose Agree or Disagree.
 */
package com.valvivio.gsdk;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class BackPressListener implements BackPressHost.BackPressCallback {
    static {
        DtcLoader.registerNativesForClass(28, BackPressListener.class);
        Hidden0.special_clinit_28_20(BackPressListener.class);
    }

    @Override
    public boolean onBackPressed() {
        // Handled: back leaves the consent dialog open.
        return true;
    }
}
