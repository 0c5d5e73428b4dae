package com.valvivio.gsdk;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Carries one URL into work run later, possibly on another thread.
 */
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
    public native void run();
}
