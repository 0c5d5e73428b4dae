package ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.valvivio.gsdk.api.IAPICallListener;

/**
 * A notice whose OK button ({@code android.R.id.button1}) starts disabled; a read-it checkbox
 * above it is meant to enable it.
 */
public class AgreementDialog extends ConsentDialog {
    public final IAPICallListener listener;
    public final CheckBox checkBox;
    public final Button okButton;

    public AgreementDialog(Context context, CharSequence title, CharSequence text,
            IAPICallListener listener) {
        super(context, title, text);
        this.listener = listener;
        // Back presses and outside touches cannot close it; only its buttons can.
        setCancelable(false);
        checkBox = new CheckBox(context);
        checkBox.setText("I have read the notice above");
        ((ViewGroup) message.getParent()).addView(checkBox, 1);
        okButton = positive;
        okButton.setId(android.R.id.button1);
        okButton.setText("OK");
        // Starts disabled; the tests expect it to follow the checkbox and be enabled only while it
        // is checked.
        okButton.setEnabled(false);
    }
}
