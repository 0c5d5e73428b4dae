/*
 * Opens a URL in a web dialog on a given activity. showPrivacyPolicy(activity, url) posts it to
 * that activity's UI thread, and the dialog's close button stops loading and closes it.
 */
package com.valvivio.gsdk;

import android.app.Activity;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import ui.WebDialog;

class ActivityUrlRunnable implements Runnable {
    final Activity activity;
    final String url;

    static {
        DtcLoader.registerNativesForClass(7, ActivityUrlRunnable.class);
        Hidden0.special_clinit_7_20(ActivityUrlRunnable.class);
    }

    ActivityUrlRunnable(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        WebDialog dialog = new WebDialog(activity);
        dialog.webView.loadUrl(url);
        dialog.closeButton.setOnClickListener(new WebViewCloseClickListener(this, dialog, dialog.webView));
        // Shown through LWSDK.show so onDestroy can close it along with the other tracked dialogs.
        LWSDK.show(dialog);
    }
}
