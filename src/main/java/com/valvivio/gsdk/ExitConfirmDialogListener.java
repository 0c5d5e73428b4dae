/*
 * Exit button of the local fallback exit dialog. It calls exitGame, which stops the heartbeat,
 * closes tracked dialogs and finishes the game activity.
 */
package com.valvivio.gsdk;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ExitConfirmDialogListener implements DialogInterface.OnClickListener {
    static {
        DtcLoader.registerNativesForClass(15, ExitConfirmDialogListener.class);
        Hidden0.special_clinit_15_20(ExitConfirmDialogListener.class);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        LWSDK.exitGame();
    }
}
