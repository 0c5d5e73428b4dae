/*
 * Submit handler of the real-name form, and the shared state of its chain of listeners: it holds
 * the two fields and the result builder, which later steps reach through their parent links. If
 * either field is blank after trimming, a tap shows a toast and sends nothing; otherwise the chain
 * starts with getNameVerify.
 */
package com.valvivio.gsdk;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valvivio.gsdk.api.BasicAPI;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class NameVerifyClickListener implements View.OnClickListener {
    final EditText nameInput;
    final EditText idInput;
    final AlertDialog.Builder dialogBuilder;
    final AlertDialog.Builder resultBuilder;

    static {
        DtcLoader.registerNativesForClass(23, NameVerifyClickListener.class);
        Hidden0.special_clinit_23_20(NameVerifyClickListener.class);
    }

    NameVerifyClickListener(EditText nameInput, EditText idInput, AlertDialog.Builder dialogBuilder,
            AlertDialog.Builder resultBuilder) {
        this.nameInput = nameInput;
        this.idInput = idInput;
        this.dialogBuilder = dialogBuilder;
        this.resultBuilder = resultBuilder;
    }

    @Override
    public void onClick(final View view) {
        if (nameInput.getText().toString().trim().isEmpty()
                || idInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(view.getContext(), "Please enter your name and ID number",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        BasicAPI.call("getNameVerify", null, new NameVerifyApiListener(this));
    }

    /** Shows the server's refusal over the form, which stays open. */
    void refuse(String message) {
        // Built on the form's context. Its OK button closes only this message and moves focus to
        // the ID field.
        LWSDK.show(new AlertDialog.Builder(nameInput.getContext()).setMessage(message)
                .setPositiveButton("OK", new NameVerifyDialogListener(this)).create());
    }
}
