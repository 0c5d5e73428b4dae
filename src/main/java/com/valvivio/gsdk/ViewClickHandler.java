/*
 * Disagree button of the consent dialog: refusing the terms ends the game through exitGame.
 */
package com.valvivio.gsdk;

import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ViewClickHandler implements View.OnClickListener {
    static {
        DtcLoader.registerNativesForClass(2, ViewClickHandler.class);
        Hidden0.special_clinit_2_20(ViewClickHandler.class);
    }

    @Override
    public void onClick(final View view) {
        LWSDK.exitGame();
    }
}
