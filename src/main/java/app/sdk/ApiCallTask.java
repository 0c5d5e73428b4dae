/*
 * Runnable that makes one named API call through BasicAPI when run, sending the outcome to the
 * stored listener.
 */
package app.sdk;

import com.valvivio.gsdk.api.BasicAPI;
import com.valvivio.gsdk.api.IAPICallListener;

public final class ApiCallTask implements Runnable {
    public final String apiName;
    public final IAPICallListener listener;

    // The handler argument is accepted but not used.
    public ApiCallTask(String apiName, RequestHandler handler, IAPICallListener listener) {
        this.apiName = apiName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Passes null as the call's second argument, so no request data goes with it.
        BasicAPI.call(this.apiName, null, this.listener);
    }
}
