package app.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler that ApiCallTasks are posted to; it runs them on the main thread.
 */
public class RequestHandler extends Handler {
    public RequestHandler() {
        // Runs on the main looper whichever thread constructs the handler.
        super(Looper.getMainLooper());
    }
}
