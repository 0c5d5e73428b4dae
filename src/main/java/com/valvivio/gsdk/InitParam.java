package com.valvivio.gsdk;

/**
 * What a game passes to LWSDK.init.
 */
public class InitParam {
    /**
     * Fields are public and unchecked; any left unset stay null, or false for debug.
     */
    public String gameId;
    public String chn;
    public boolean debug;
    public String host;
    public String debugHost;
    public String resourceHost;
}
