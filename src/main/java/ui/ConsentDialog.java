/*
 * Builds a dialog in code: a vertical layout padded by 16 dp holds the message and then a row with
 * the negative and positive buttons. The negative button stays hidden until setNegative is called,
 * while the positive one is always shown. Touching outside never closes it, and back presses go
 * through BackPressHost's callback.
 */
package ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvivio.gsdk.BackPressHost;

/**
 * A notice with a title, a message that may hold links, and up to two buttons, built in code.
 */
public class ConsentDialog extends BackPressHost {
    public final TextView message;
    public final Button positive;
    public final Button negative;

    public ConsentDialog(Context context, CharSequence title, CharSequence text) {
        super(context);
        setTitle(title);
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated by the cast: density 1.5 gives 24, density 2.625 gives 42.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        message = new TextView(context);
        message.setText(text);
        // Without a LinkMovementMethod, ClickableSpans in the text would not react to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        layout.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        negative = new Button(context);
        positive = new Button(context);
        negative.setVisibility(View.GONE);
        buttons.addView(negative);
        buttons.addView(positive);
        // Children are ordered message, then buttons row; AgreementDialog inserts its checkbox at
        // index 1, between them.
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setPositive(CharSequence text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
    }

    public void setNegative(CharSequence text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setOnClickListener(listener);
        negative.setVisibility(View.VISIBLE);
    }
}
