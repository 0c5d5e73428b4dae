/*
 * Runs a game's first SDK calls in turn against a local GameServer, with a Robolectric-built
 * Activity as the Android host, and prints each call's outcome. Each call goes through print,
 * which hands it a listener and waits on the main looper for the reply, so one call ends before
 * the next begins.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.valvivio.gsdk.InitParam;
import com.valvivio.gsdk.LWSDK;
import com.valvivio.gsdk.api.APIResponse;
import com.valvivio.gsdk.api.IAPICallListener;
import com.valvivio.gsdk.api.StatEventParam;

import gameserver.GameServer;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The example: a game's first calls, with Robolectric as the Android host. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        GameServer server = new GameServer();
        InitParam param = new InitParam();
        param.gameId = "example-game";
        param.chn = "example";
        // The server is started first because its returned URL becomes the SDK's host.
        param.host = server.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        print("init", listener -> LWSDK.init(param, activity, activity, listener));
        print("login", LWSDK::login);
        print("reportEvent", listener -> LWSDK.reportEvent(
                new StatEventParam("level_up").put("level", 2), listener));
        // Called twice so that the two printed counts can be compared.
        print("incrDailyCount", listener -> LWSDK.incrDailyCount("daily_gift", listener));
        print("incrDailyCount", listener -> LWSDK.incrDailyCount("daily_gift", listener));
        LWSDK.onDestroy();
        server.stop();
    }

    /** Makes one call and prints its result once the main looper has delivered it. */
    private static void print(String name, Consumer<IAPICallListener> call) throws Exception {
        // A one-element array lets the anonymous listener store a value that this method then
        // reads, since a captured local must be effectively final.
        String[] result = new String[1];
        call.accept(new IAPICallListener() {
            @Override
            public void onSuccess(APIResponse response) {
                result[0] = "ok " + response.data;
            }

            @Override
            public void onFail(int code, String message) {
                result[0] = "failed " + code + " " + message;
            }
        });
        // Idles the main looper so that callbacks posted to it run, for up to 1000 rounds of 10 ms
        // each (about ten seconds). If no reply has come by then, the printed result is null.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println(name + ": " + result[0]);
    }
}
