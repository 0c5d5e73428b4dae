/*
 * OK button of the play-limit message. It calls exitGame, which stops the heartbeat, closes
 * tracked dialogs and finishes the game activity.
 */
package com.valvivio.gsdk;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class TimerDialogListener implements DialogInterface.OnClickListener {
    final TimerApiListener parent;

    static {
        DtcLoader.registerNativesForClass(25, TimerDialogListener.class);
        Hidden0.special_clinit_25_20(TimerDialogListener.class);
    }

    TimerDialogListener(TimerApiListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        LWSDK.exitGame();
    }
}
