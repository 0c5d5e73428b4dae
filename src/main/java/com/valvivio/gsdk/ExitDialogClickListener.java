/*
 * Exit button of the server-built exit dialog. Any tap calls exitGame, which stops the heartbeat,
 * closes tracked dialogs and finishes the game activity.
 */
package com.valvivio.gsdk;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final ExitDialogApiListener parent;

    static {
        DtcLoader.registerNativesForClass(10, ExitDialogClickListener.class);
        Hidden0.special_clinit_10_20(ExitDialogClickListener.class);
    }

    ExitDialogClickListener(ExitDialogApiListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        LWSDK.exitGame();
    }
}
