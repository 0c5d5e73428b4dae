package com.valvivio.gsdk.api;

/**
 * Receives the result of one SDK call on the main thread: exactly one of the two methods is called.
 */
public interface IAPICallListener {
    void onSuccess(APIResponse response);

    /**
     * From BasicAPI, message is never null; it is empty when the reply had no "msg".
     */
    void onFail(int code, String message);
}
