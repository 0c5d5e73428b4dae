/*
 * Last step of real-name verification. It closes the form through the name field and shows the
 * result dialog from the shared builder, with the message chosen by the adult flag. A failure
 * shows the refusal over the form instead.
 */
package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NameVerifyResultListener implements IAPICallListener {
    final NameVerifyCheckListener parent;

    static {
        DtcLoader.registerNativesForClass(21, NameVerifyResultListener.class);
        Hidden0.special_clinit_21_30(NameVerifyResultListener.class);
    }

    NameVerifyResultListener(NameVerifyCheckListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        LWSDK.dismissDialogOf(parent.parent.nameInput);
        // A missing adult flag reads as false, so the minor message is shown.
        LWSDK.show(parent.parent.resultBuilder
                .setMessage(response.data.optBoolean("adult") ? "Verified as an adult."
                        : "Verified as a minor: daily play time is limited.")
                .setPositiveButton("OK", new NameVerifyDialogOkListener(this))
                .create());
    }

    @Override
    public void onFail(final int code, final String message) {
        parent.parent.refuse(message);
    }
}
