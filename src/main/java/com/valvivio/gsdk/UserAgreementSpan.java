/*
 * User Agreement link in the consent text. A tap opens the user agreement URL from init in a web
 * dialog on the given activity, and the link is drawn underlined in the same colour as the policy
 * link.
 */
package com.valvivio.gsdk;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class UserAgreementSpan extends ClickableSpan {
    final Activity activity;

    static {
        DtcLoader.registerNativesForClass(37, UserAgreementSpan.class);
        Hidden0.special_clinit_37_30(UserAgreementSpan.class);
    }

    UserAgreementSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The URL stays null until init's reply sets it.
        LWSDK.showPrivacyPolicy(activity, LWSDK.getUserAgreementUrl());
    }

    @Override
    public void updateDrawState(final TextPaint paint) {
        paint.setColor(0xFF1565C0);
        paint.setUnderlineText(true);
    }
}
