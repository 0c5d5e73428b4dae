package com.valvivio.gsdk;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that asks its callback before back closes it.
 */
public class BackPressHost extends Dialog {
    public interface BackPressCallback {
        /** Returns true when the back press was handled, so the dialog stays. */
        boolean onBackPressed();
    }

    private BackPressCallback backPressCallback;

    public BackPressHost(Context context) {
        super(context);
    }

    public void setBackPressCallback(BackPressCallback callback) {
        backPressCallback = callback;
    }

    @Override
    public void onBackPressed() {
        // With no callback, or one that returns false, back falls through to the dialog's default
        // handling, which cancels it when cancelable.
        if (backPressCallback == null || !backPressCallback.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
