/*
 * Gives each SDK test a fresh local game server, a resumed activity and a completed init, and
 * tears them down afterwards. Tests issue calls through call, which hands a Result listener to the
 * SDK and then polls with waitFor. waitFor idles the main looper on each pass, and that is where
 * BasicAPI posts its callbacks, so without it no result would arrive.
 */
package com.valvivio.gsdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;

import gameserver.GameServer;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the stand-in server and a game activity, and inits the SDK against them. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected GameServer server;
    protected Activity activity;

    /** Server settings that a test class needs before init. */
    protected void settings(GameServer server) throws Exception {
    }

    @Before
    public void initSdk() throws Exception {
        server = new GameServer();
        // settings runs before start so that a subclass can seed the server before init reads from
        // it.
        settings(server);
        server.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InitParam param = new InitParam();
        param.gameId = "game-1";
        param.chn = "test";
        param.host = server.url();
        // data() makes a failed init fail the test here, before any test body runs.
        call(listener -> LWSDK.init(param, activity, activity, listener)).data();
    }

    @After
    public void stopSdk() {
        LWSDK.onDestroy();
        server.stop();
    }

    /**
     * Records whichever of onSuccess or onFail ran; code and message stay 0 and null after a
     * success.
     */
    protected static final class Result implements IAPICallListener {
        volatile boolean done;
        APIResponse response;
        int code;
        String message;

        @Override
        public void onSuccess(APIResponse response) {
            this.response = response;
            done = true;
        }

        @Override
        public void onFail(int code, String message) {
            this.code = code;
            this.message = message;
            done = true;
        }

        /**
         * Asserts that the call succeeded, with the failure code and message in the assertion
         * text.
         */
        JSONObject data() {
            assertNotNull("failed: " + code + " " + message, response);
            return response.data;
        }
    }

    protected static Result call(Consumer<IAPICallListener> request) {
        Result result = new Result();
        request.accept(result);
        waitFor(() -> result.done);
        return result;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one met on the last pass still
            // counts; polling repeats every 5 ms.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
