/*
 * Privacy Policy link in the consent text. A tap opens the privacy URL from init in a web dialog
 * on the given activity, and the link is drawn coloured and underlined.
 */
package com.valvivio.gsdk;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class PolicyClickableSpan extends ClickableSpan {
    final Activity activity;

    static {
        DtcLoader.registerNativesForClass(38, PolicyClickableSpan.class);
        Hidden0.special_clinit_38_30(PolicyClickableSpan.class);
    }

    PolicyClickableSpan(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The URL stays null until init's reply sets it.
        LWSDK.showPrivacyPolicy(activity, LWSDK.getPrivacyUrl());
    }

    @Override
    public void updateDrawState(final TextPaint paint) {
        paint.setColor(0xFF1565C0);
        paint.setUnderlineText(true);
    }
}
