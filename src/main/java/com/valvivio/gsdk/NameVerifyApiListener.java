/*
 * First step after the form is submitted: the getNameVerify reply says whether the player is
 * already verified. If so, the form is closed; otherwise the trimmed name and ID go to nameVerify,
 * handled by NameVerifyCheckListener. Any failure shows the server message over the open form.
 */
package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.BasicAPI;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NameVerifyApiListener implements IAPICallListener {
    final NameVerifyClickListener parent;

    static {
        DtcLoader.registerNativesForClass(19, NameVerifyApiListener.class);
        Hidden0.special_clinit_19_30(NameVerifyApiListener.class);
    }

    NameVerifyApiListener(NameVerifyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        if (response.data.optBoolean("verified")) {
            LWSDK.dismissDialogOf(parent.nameInput);
        } else {
            BasicAPI.call("nameVerify", LWSDK.json("name", parent.nameInput.getText().toString().trim(),
                    "idCard", parent.idInput.getText().toString().trim()),
                    new NameVerifyCheckListener(parent));
        }
    }

    @Override
    public void onFail(final int code, final String message) {
        parent.refuse(message);
    }
}
