package com.valvivio.gsdk;

import logging.LogSink;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

/**
 * Log sink whose five callbacks are all handled natively; none keeps Java state.
 */
class LogCallbackImpl implements LogSink {
    static {
        DtcLoader.registerNativesForClass(31, LogCallbackImpl.class);
        Hidden0.special_clinit_31_60(LogCallbackImpl.class);
    }

    @Override
    public native void a(final int code, final Throwable error);

    @Override
    public native void b();

    @Override
    public native void c(final String tag, final int code, final String message,
            final Throwable error);

    @Override
    public native void d(final int code, final Throwable error);

    @Override
    public native void e(final String tag, final String message);
}
