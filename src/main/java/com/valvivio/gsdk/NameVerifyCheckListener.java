/*
 * Second step of real-name verification. Once nameVerify succeeds, it asks getNameVerify again and
 * lets NameVerifyResultListener show the outcome. A refusal is shown over the form, which stays
 * open for another try.
 */
package com.valvivio.gsdk;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.BasicAPI;
import com.valvivio.gsdk.api.IAPICallListener;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NameVerifyCheckListener implements IAPICallListener {
    final NameVerifyClickListener parent;

    static {
        DtcLoader.registerNativesForClass(22, NameVerifyCheckListener.class);
        Hidden0.special_clinit_22_30(NameVerifyCheckListener.class);
    }

    NameVerifyCheckListener(NameVerifyClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final APIResponse response) {
        BasicAPI.call("getNameVerify", null, new NameVerifyResultListener(this));
    }

    @Override
    public void onFail(final int code, final String message) {
        parent.refuse(message);
    }
}
