/*
 * Handles the OK button of the age notice: it closes the dialog, then reports success with an
 * empty result to the listener the dialog was built with.
 */
package com.valvivio.gsdk;

import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import ui.AgreementDialog;

class AgreementClickListener implements View.OnClickListener {
    final AgreementDialog dialog;

    static {
        DtcLoader.registerNativesForClass(30, AgreementClickListener.class);
        Hidden0.special_clinit_30_20(AgreementClickListener.class);
    }

    AgreementClickListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
        dialog.listener.onSuccess(LWSDK.done());
    }
}
