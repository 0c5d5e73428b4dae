/*
 * Tests the SDK's basic calls against the local game server that SdkTestBase starts and
 * initialises against. It covers init's stored config, login's uid rules, per-player event and
 * daily counters, refusals, A/B groups and device helpers. settings seeds the server before it
 * starts, so these values are already there when init runs.
 */
package com.valvivio.gsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;

import com.valvivio.gsdk.api.StatEventParam;

import gameserver.GameServer;

import org.json.JSONObject;
import org.junit.Test;

public class CoreCallsTest extends SdkTestBase {
    @Override
    protected void settings(GameServer server) throws Exception {
        // Read back by initKeepsWhatTheServerSent through getConfigObj.
        server.config.put("heartBeatPeriod", 30);
        server.abTests.add("shop");
    }

    @Test
    public void initKeepsWhatTheServerSent() {
        assertEquals(30, LWSDK.getConfigObj().optInt("heartBeatPeriod"));
        assertEquals(server.url() + "/privacy.html", LWSDK.getPrivacyUrl());
        assertNotNull(LWSDK.getUUid());
        assertEquals("test", LWSDK.getChn());
        assertTrue(server.calls().contains("init"));
        // startup is not guaranteed to have arrived when init's callback fires, so it is polled
        // for rather than asserted.
        waitFor(() -> server.calls().contains("startup"));
    }

    @Test
    public void initAgainstAHostThatDoesNotAnswerFails() throws Exception {
        GameServer gone = new GameServer();
        InitParam param = new InitParam();
        // Starting and then stopping a server yields a URL on which nothing listens, so the
        // connection fails and BasicAPI reports -1 with a non-null message.
        param.host = gone.start();
        gone.stop();
        Result result = call(listener -> LWSDK.init(param, activity, activity, listener));
        assertEquals(-1, result.code);
        assertNotNull(result.message);
    }

    @Test
    public void loginGivesOneUidPerUuidAndANewOneAfterRemoveUserInfo() throws Exception {
        String uid = call(LWSDK::login).data().getString("uid");
        assertEquals(uid, LWSDK.getUid());
        // A second login with the same uuid returns the same uid.
        assertEquals(uid, call(LWSDK::login).data().getString("uid"));
        // removeUserInfo clears the uid, and the next login is given a different one.
        LWSDK.removeUserInfo();
        assertEquals(null, LWSDK.getUid());
        String next = call(LWSDK::login).data().getString("uid");
        assertNotEquals(uid, next);
        assertEquals(next, LWSDK.getUid());
    }

    @Test
    public void initLogsInSilentlyWhenAUidIsRemembered() throws Exception {
        String uid = call(LWSDK::login).data().getString("uid");
        // The uid is cleared and then set back, so init runs with a remembered uid; the test then
        // expects a second login call on the server.
        LWSDK.setUid(null);
        LWSDK.setUid(uid);
        call(listener -> LWSDK.init(paramFor(server), activity, activity, listener));
        waitFor(() -> server.calls().stream().filter("login"::equals).count() == 2);
    }

    @Test
    public void eventsAreKeptPerPlayer() throws Exception {
        call(LWSDK::login);
        Result first = call(listener -> LWSDK.reportEvent(
                new StatEventParam("level_up").put("level", 3), listener));
        // The count grows by one for each report of any kind: one event gives 1, and four more
        // reports bring it to 5.
        assertEquals(1, first.data().getInt("count"));
        call(listener -> LWSDK.reportUserGuide(1, listener));
        call(listener -> LWSDK.reportSkipGuide(2, listener));
        call(listener -> LWSDK.reportEnterStage(4, listener));
        Result last = call(listener -> LWSDK.reportEndStage(4, 1, 900, 60, 0, listener));
        assertEquals(5, last.data().getInt("count"));
    }

    @Test
    public void dailyCountGoesUpByOnePerIncrement() throws Exception {
        call(LWSDK::login);
        // Counts are kept per key: gift goes 0, 1, 2 while other stays 0.
        assertEquals(0, call(l -> LWSDK.getDailyCount("gift", l)).data().getInt("count"));
        assertEquals(1, call(l -> LWSDK.incrDailyCount("gift", l)).data().getInt("count"));
        assertEquals(2, call(l -> LWSDK.incrDailyCount("gift", l)).data().getInt("count"));
        assertEquals(0, call(l -> LWSDK.getDailyCount("other", l)).data().getInt("count"));
    }

    @Test
    public void aRefusalReachesOnFailWithTheServersMessage() {
        // An expected digest of "00" does not match the app's signature, so the server refuses
        // with 403 and its msg reaches onFail.
        server.signDigest = "00";
        Result result = call(LWSDK::verifyApkSign);
        assertEquals(403, result.code);
        assertEquals("signature does not match", result.message);
    }

    @Test
    public void abTestInfoLeavesOutKeysWithNoGroup() {
        // A key without a group is left out rather than mapped to an empty value; shop gets A or
        // B.
        JSONObject info = LWSDK.getAbTestInfo(new String[] {"shop", "missing"});
        assertTrue(info.optString("shop").matches("[AB]"));
        assertFalse(info.has("missing"));
    }

    @Test
    public void deviceHelpers() {
        // dip2px rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 10
        // dp gives 27.5 + 0.5 = 28 px.
        assertEquals((int) (10 * activity.getResources().getDisplayMetrics().density + 0.5f),
                LWSDK.dip2px(activity, 10));
        LWSDK.copyToClipboard(activity, "code-42");
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        LWSDK.openMarketWithPkgName("com.example.game");
        // Robolectric records the started intent, so its data URI can be checked without any
        // market app.
        assertEquals("market://details?id=com.example.game", shadowOf(activity.getApplication())
                .getNextStartedActivity().getData().toString());
        assertEquals("mobile", LWSDK.getNetwork());
    }

    /**
     * Builds init parameters for a given server, leaving gameId unset.
     */
    static InitParam paramFor(GameServer server) {
        InitParam param = new InitParam();
        param.chn = "test";
        param.host = server.url();
        return param;
    }
}
