/*
 * OK button of the final verification result dialog. It just closes that dialog, since the form
 * was already closed before the result was shown.
 */
package com.valvivio.gsdk;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NameVerifyDialogOkListener implements DialogInterface.OnClickListener {
    final NameVerifyResultListener parent;

    static {
        DtcLoader.registerNativesForClass(20, NameVerifyDialogOkListener.class);
        Hidden0.special_clinit_20_20(NameVerifyDialogOkListener.class);
    }

    NameVerifyDialogOkListener(NameVerifyResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
