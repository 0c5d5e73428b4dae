/*
 * Close button of a web dialog opened on the game activity. It stops any page still loading, then
 * closes the dialog.
 */
package com.valvivio.gsdk;

import android.view.View;
import android.webkit.WebView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import ui.WebDialog;

class WebViewLinkClickListener implements View.OnClickListener {
    final UrlOpenRunnable parent;
    final WebDialog dialog;
    final WebView webView;

    static {
        DtcLoader.registerNativesForClass(4, WebViewLinkClickListener.class);
        Hidden0.special_clinit_4_20(WebViewLinkClickListener.class);
    }

    WebViewLinkClickListener(UrlOpenRunnable parent, WebDialog dialog, WebView webView) {
        this.parent = parent;
        this.dialog = dialog;
        this.webView = webView;
    }

    @Override
    public void onClick(final View view) {
        // Stopping first ends the current page load, so it does not keep running after the
        // dialog's window goes away.
        webView.stopLoading();
        dialog.dismiss();
    }
}
