/*
 * Opens a URL in a web dialog on the game activity. showPrivacyPolicy(url) posts it to that
 * activity's UI thread, where views must be built, and the close button stops loading and closes
 * the dialog.
 */
package com.valvivio.gsdk;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import ui.WebDialog;

class UrlOpenRunnable implements Runnable {
    final String url;

    static {
        DtcLoader.registerNativesForClass(5, UrlOpenRunnable.class);
        Hidden0.special_clinit_5_20(UrlOpenRunnable.class);
    }

    UrlOpenRunnable(String url) {
        this.url = url;
    }

    @Override
    public void run() {
        WebDialog dialog = new WebDialog(LWSDK.getGameActivity());
        dialog.webView.loadUrl(url);
        dialog.closeButton.setOnClickListener(new WebViewLinkClickListener(this, dialog, dialog.webView));
        LWSDK.show(dialog);
    }
}
