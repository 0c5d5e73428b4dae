/*
 * OK button of a refusal message. It closes the message only and puts focus on the ID field of the
 * still-open form, so the player can correct the input.
 */
package com.valvivio.gsdk;

import android.content.DialogInterface;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NameVerifyDialogListener implements DialogInterface.OnClickListener {
    final NameVerifyClickListener parent;

    static {
        DtcLoader.registerNativesForClass(18, NameVerifyDialogListener.class);
        Hidden0.special_clinit_18_20(NameVerifyDialogListener.class);
    }

    NameVerifyDialogListener(NameVerifyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        parent.idInput.requestFocus();
    }
}
