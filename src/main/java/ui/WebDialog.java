/*
 * Shows a full-screen dialog in which a WebView fills all the height above a Close button.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.webkit.WebView;

/**
 * A page in a WebView with a close button under it, built in code.
 */
public class WebDialog extends Dialog {
    public final WebView webView;
    public final Button closeButton;

    public WebDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        webView = new WebView(context);
        // A height of 0 with weight 1 makes the WebView take whatever height the button leaves.
        layout.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // No click listener is set here, so tapping Close does nothing until the code showing the
        // dialog sets one.
        closeButton = new Button(context);
        closeButton.setText("Close");
        layout.addView(closeButton);
        setContentView(layout);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
