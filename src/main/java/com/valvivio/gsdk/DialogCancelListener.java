/*
 * Negative button of both exit dialogs. It only closes the dialog, so the game keeps running and
 * the dialog can be shown again.
 */
package com.valvivio.gsdk;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class DialogCancelListener implements DialogInterface.OnClickListener {
    static {
        DtcLoader.registerNativesForClass(17, DialogCancelListener.class);
        Hidden0.special_clinit_17_20(DialogCancelListener.class);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
