/*
 * Sends one SDK call as a JSON POST to the configured host and delivers the outcome on the main
 * thread. call builds the body on the caller's thread and hands it to a new daemon thread. That
 * thread posts it, parses the reply, reports to the optional log sink and posts exactly one of
 * onSuccess or onError to the main looper. A reply code of 0 means success, and any failure to
 * connect or to parse leaves the code at -1.
 */
package com.valvivio.gsdk.api;

import android.os.Handler;
import android.os.Looper;

import app.sdk.ApiCallback;
import app.sdk.SdkConfig;

import com.valvivio.gsdk.LWSDK;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import logging.LogSink;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's transport: posts one call as JSON to {@code <host>/<api>} off the main thread and
 * hands the reply {@code {"code":0,"msg":"…","data":{…}}} to the caller on the main thread.
 */
public final class BasicAPI {
    private static final String TAG = "BasicAPI";
    /**
     * Volatile, and read into a local once per call, so a sink swapped by setLogSink mid-call does
     * not change which sink sees that call's later events.
     */
    private static volatile LogSink logSink;

    private BasicAPI() {
    }

    public static void setLogSink(LogSink sink) {
        logSink = sink;
    }

    /**
     * A null listener is allowed and the result is then dropped; onError's errorData never reaches
     * an IAPICallListener, which has no slot for it.
     */
    public static void call(String api, JSONObject data, IAPICallListener listener) {
        call(api, data, new ApiCallback() {
            @Override
            public void onSuccess(APIResponse response) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onError(int code, String message, JSONObject errorData) {
                if (listener != null) {
                    listener.onFail(code, message);
                }
            }
        });
    }

    /** As above, with a callback that also gets the data of a refusal. */
    public static void call(String api, JSONObject data, ApiCallback callback) {
        String host = SdkConfig.isDebug() ? SdkConfig.getDebugHost() : SdkConfig.getHost();
        String body;
        // Reparsing the caller's data gives a fresh object, so the puts below never change the
        // caller's JSONObject. Caller keys with the same names are overwritten, and a null value
        // such as an absent uid removes that key.
        try {
            // Built here, on the caller's thread, so the request carries the state of this moment.
            body = new JSONObject(data == null ? "{}" : data.toString())
                    .put("uuid", LWSDK.getUUid())
                    .put("uid", LWSDK.getUid())
                    .put("chn", SdkConfig.getChannel())
                    .put("gameId", SdkConfig.getGameId())
                    .put("sessionId", SdkConfig.getSessionId())
                    .put("sdkVersion", LWSDK.getVersion())
                    .toString();
        } catch (JSONException e) {
            // The failure is thrown to the caller before any thread starts, so no callback follows
            // it.
            throw new IllegalArgumentException(e);
        }
        LogSink log = logSink;
        if (log != null) {
            log.callSent(TAG, api + " " + body);
        }
        Thread thread = new Thread(() -> {
            // Stays -1 whenever post or parsing throws, because code is only assigned after getInt
            // succeeds.
            int code = -1;
            String message;
            JSONObject reply = null;
            try {
                reply = new JSONObject(post(host + "/" + api, body));
                code = reply.getInt("code");
                // optString yields an empty string, not null, when msg is absent.
                message = reply.optString("msg");
                if (log != null) {
                    if (code == 0) {
                        log.callDone();
                    } else {
                        log.callRefused(TAG, code, api + ": " + message, null);
                    }
                }
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null", so this path
                // never hands onError a null message.
                message = String.valueOf(e.getMessage());
                if (log != null) {
                    log.callFailed(code, e);
                }
            } catch (JSONException e) {
                message = String.valueOf(e.getMessage());
                if (log != null) {
                    log.replyUnreadable(code, e);
                }
            }
            APIResponse response = new APIResponse();
            response.code = code;
            // Null when nothing was parsed or the reply had no data object.
            response.data = reply == null ? null : reply.optJSONObject("data");
            // message is assigned on several paths, so it is not effectively final; this copy lets
            // the lambda below capture it.
            String failure = message;
            // Runs the callback on the main thread; under Robolectric it runs only when the main
            // looper is idled.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (response.code == 0) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response.code, failure, response.data);
                }
            });
        }, TAG);
        // A daemon thread, so a pending request never keeps the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Milliseconds: a host that refuses or ignores the connection fails within 5 s, and a
            // reply that stalls fails after 10 s without data.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for an HTTP error status, which then ends as code
            // -1; a refusal's own code arrives only inside the JSON of a successful response.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The loop ends when read returns -1. Decoding happens once all bytes are in, so a
                // UTF-8 character split across two buffers stays intact.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
