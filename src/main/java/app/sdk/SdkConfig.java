/*
 * Static holder for SDK settings shared across the app. init copies channel, debug flag and hosts
 * from an InitParam. gameId and sessionId are set on their own and stay null until set. Nothing
 * shown changes mode after its default.
 */
package app.sdk;

import com.valvivio.gsdk.InitParam;

public abstract class SdkConfig {
    private static String channel;
    private static String debugHost;
    private static String gameId;
    private static boolean debug;
    private static String host;
    private static String sessionId;
    private static String resourceHost;
    private static String mode;

    public static String getMode() {
        return mode;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getDebugHost() {
        return debugHost;
    }

    public static String getHost() {
        return host;
    }

    public static String getResourceHost() {
        return resourceHost;
    }

    public static String getGameId() {
        return gameId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Overwrites the channel default with param.chn, even if that is null. It does not touch
     * gameId, sessionId or mode.
     */
    public static void init(InitParam param) {
        channel = param.chn;
        debug = param.debug;
        host = param.host;
        debugHost = param.debugHost;
        resourceHost = param.resourceHost;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setGameId(String gid) {
        gameId = gid;
    }

    public static void setSessionId(String sid) {
        sessionId = sid;
    }

    static {
        channel = "";
        mode = "server";
    }
}
