/*
 * Callback contract for an API call's success or error result.
 */
package app.sdk;

import com.valvivio.gsdk.api.APIResponse;

import org.json.JSONObject;

public interface ApiCallback {
    void onSuccess(APIResponse response);
    void onError(int code, String message, JSONObject data);
}
