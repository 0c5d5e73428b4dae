package ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvivio.gsdk.api.IAPICallListener;

/**
 * A notice whose OK button ({@code android.R.id.button1}) starts disabled; a read-it checkbox is
 * meant to enable it. Views are built in code.
 */
public class AgreementDialog extends Dialog {
    public final IAPICallListener listener;
    public final TextView message;
    public final CheckBox checkBox;
    public final Button okButton;

    public AgreementDialog(Context context, CharSequence title, CharSequence text,
            IAPICallListener listener) {
        super(context);
        this.listener = listener;
        setTitle(title);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        message = new TextView(context);
        message.setText(text);
        layout.addView(message);
        checkBox = new CheckBox(context);
        checkBox.setText("I have read the notice above");
        layout.addView(checkBox);
        okButton = new Button(context);
        okButton.setId(android.R.id.button1);
        okButton.setText("OK");
        okButton.setEnabled(false);
        layout.addView(okButton);
        setContentView(layout);
    }
}
