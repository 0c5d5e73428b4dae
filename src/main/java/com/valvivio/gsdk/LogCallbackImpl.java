/*
 * Log sink that init installs through BasicAPI.setLogSink. It maps request events to Android log
 * levels: failures, refusals and unreadable replies become warnings with their throwable,
 * completed calls become debug lines, and sent calls become info lines.
 */
package com.valvivio.gsdk;

import android.util.Log;

import logging.LogSink;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class LogCallbackImpl implements LogSink {
    static {
        DtcLoader.registerNativesForClass(31, LogCallbackImpl.class);
        Hidden0.special_clinit_31_60(LogCallbackImpl.class);
    }

    @Override
    public void callFailed(final int code, final Throwable error) {
        Log.w("LWSDK", "call failed: " + code, error);
    }

    @Override
    public void callDone() {
        Log.d("LWSDK", "call done");
    }

    /**
     * Refusals and sent calls use the tag the caller passes; the other events use "LWSDK".
     */
    @Override
    public void callRefused(final String tag, final int code, final String message,
            final Throwable error) {
        Log.w(tag, "refused: " + code + " " + message, error);
    }

    @Override
    public void replyUnreadable(final int code, final Throwable error) {
        Log.w("LWSDK", "unreadable reply: " + code, error);
    }

    @Override
    public void callSent(final String tag, final String message) {
        Log.i(tag, message);
    }
}
