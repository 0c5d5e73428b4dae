/*
 * Ties the age notice's checkbox to its confirm button: the view with id button1 under the same
 * root view is enabled only while the box is ticked.
 */
package com.valvivio.gsdk;

import android.widget.CompoundButton;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    static {
        DtcLoader.registerNativesForClass(35, CheckedChangeListener.class);
        Hidden0.special_clinit_35_20(CheckedChangeListener.class);
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        button.getRootView().findViewById(android.R.id.button1).setEnabled(isChecked);
    }
}
