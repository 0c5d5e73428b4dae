/*
 * Tests logged-in services against the local server: feedback, versioned archives, labels, server
 * time and address, update checks and signature verification.
 */
package com.valvivio.gsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class ServicesTest extends SdkTestBase {
    @Before
    public void login() {
        call(LWSDK::login).data();
    }

    @Test
    public void feedbackWithoutContentIsNotSent() throws Exception {
        // Empty or whitespace-only content is dropped without a request, so only the third
        // feedback reaches the server.
        LWSDK.feedbackApply(1, "");
        LWSDK.feedbackApply("bug", "  ");
        LWSDK.feedbackApply(2, "crash on stage 3", "player@example.com");
        waitFor(() -> server.calls().contains("feedbackApply"));
        assertEquals(1, server.calls().stream().filter("feedbackApply"::equals).count());
        // The fields arrive as given: content, contact and the numeric type.
        JSONObject sent = server.feedback.get(0);
        assertEquals("crash on stage 3", sent.getString("content"));
        assertEquals("player@example.com", sent.getString("contact"));
        assertEquals(2, sent.getInt("type"));
    }

    @Test
    public void anOlderArchiveIsRefusedWithTheHeldVersionUnlessForced() throws Exception {
        JSONObject archive = new JSONObject().put("gold", 10);
        // Saving version 5 returns 5; a later save of version 3 without force is refused with 409.
        assertEquals(5, call(l -> LWSDK.updateArchiveInfo(archive, 5, "save", 12, false, l))
                .data().getInt("version"));
        Result older = call(l -> LWSDK.updateArchiveInfo(archive, 3, "save", 12, false, l));
        assertEquals(409, older.code);
        // The refusal's message is itself JSON, and its data.version holds the version the server
        // keeps, 5.
        assertEquals(5, new JSONObject(older.message).getJSONObject("data").getInt("version"));
        // With force set to true, the older version 3 replaces it, and recordAssetBrief then sees
        // 3.
        assertEquals(3, call(l -> LWSDK.updateArchiveInfo(archive, 3, "save", 12, true, l))
                .data().getInt("version"));
        assertEquals(3, call(l -> LWSDK.recordAssetBrief(3, new JSONObject(), l))
                .data().getInt("version"));
    }

    @Test
    public void labelsComeBack() throws Exception {
        ArrayList<String> labels = new ArrayList<>(Arrays.asList("collector", "pvp"));
        call(l -> LWSDK.setUserLabels(labels, l)).data();
        // Labels come back in the order they were set, compared as JSON text.
        assertEquals("[\"collector\",\"pvp\"]",
                call(LWSDK::getUserLabels).data().getJSONArray("labels").toString());
    }

    @Test
    public void serverFactsArePostedAsTasks() throws Exception {
        long time = call(LWSDK::getServeTime).data().getLong("time");
        // Server time must be within 10 s of the local clock, since both run on this machine.
        assertTrue(Math.abs(System.currentTimeMillis() - time) < 10_000);
        // The server sees the test's loopback address.
        assertEquals("127.0.0.1", call(LWSDK::getClientIp).data().getString("ip"));
        JSONObject region = call(LWSDK::getClientIPAndRegion).data();
        assertEquals("127.0.0.1", region.getString("ip"));
        assertEquals("local", region.getString("region"));
    }

    @Test
    public void updateIsOfferedOnlyForAnOlderVersion() throws Exception {
        int version = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), 0).versionCode;
        // A server version one above the installed versionCode offers an update; an equal one does
        // not.
        server.latestVersionCode = version + 1;
        assertTrue(call(LWSDK::checkAndroidUpdate).data().getBoolean("update"));
        server.latestVersionCode = version;
        assertFalse(call(LWSDK::checkAndroidUpdate).data().getBoolean("update"));
    }

    @Test
    public void theExpectedSigningDigestIsAccepted() throws Exception {
        PackageInfo info = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName());
        // Robolectric's package info is edited so the app reports a single signature given as hex
        // text; the server expects the digest set on the next line.
        info.signatures = new Signature[] {new Signature("abcd")};
        server.signDigest = "123d4c7ef2d1600a1b3a0f6addc60a10f05a3495c9409f2ecbf4cc095d000a6b";
        assertTrue(call(LWSDK::verifyApkSign).data().getBoolean("valid"));
    }
}
