/*
 * Close button of a web dialog opened on a given activity. It stops any page still loading, then
 * closes the dialog.
 */
package com.valvivio.gsdk;

import android.view.View;
import android.webkit.WebView;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

import ui.WebDialog;

class WebViewCloseClickListener implements View.OnClickListener {
    final ActivityUrlRunnable parent;
    final WebDialog dialog;
    final WebView webView;

    static {
        DtcLoader.registerNativesForClass(6, WebViewCloseClickListener.class);
        Hidden0.special_clinit_6_20(WebViewCloseClickListener.class);
    }

    WebViewCloseClickListener(ActivityUrlRunnable parent, WebDialog dialog, WebView webView) {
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
