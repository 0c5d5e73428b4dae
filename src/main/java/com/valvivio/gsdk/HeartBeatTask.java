/*
 * Timer task that sends one heartBeat per tick, with the current period in seconds as the
 * duration. While paused, the tick is skipped but the timer keeps running.
 */
package com.valvivio.gsdk;

import com.valvivio.gsdk.api.BasicAPI;

import java.util.TimerTask;

import npdcc0.DtcLoader;
import npdcc0.hidden.Hidden0;

class HeartBeatTask extends TimerTask {
    static {
        DtcLoader.registerNativesForClass(27, HeartBeatTask.class);
        Hidden0.special_clinit_27_20(HeartBeatTask.class);
    }

    @Override
    public void run() {
        if (!LWSDK.heartBeatPaused) {
            BasicAPI.call("heartBeat", LWSDK.json("duration", LWSDK.heartBeatPeriod()),
                    new TimerApiListener(this));
        }
    }
}
