/*
 * Tests the real-name form and the heartbeat that limits a minor's play. A 1 s heartbeat period
 * and a 2 s daily allowance keep the timings short. submit fills the form by child position and
 * taps submit, and awaitDialogAfter waits for the next alert dialog, which is how each answer is
 * observed. By the messages the tests expect, the two ID constants are answered as adult and as
 * minor.
 */
package com.valvivio.gsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import gameserver.GameServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ui.ConsentDialog;

public class VerifyAndHeartbeatTest extends SdkTestBase {
    private static final String ADULT_ID = "110101199003071233";
    private static final String MINOR_ID = "110101201505054564";

    @Override
    protected void settings(GameServer server) throws Exception {
        server.config.put("heartBeatPeriod", 1);
        server.minorDailySeconds = 2;
    }

    @Before
    public void login() {
        call(LWSDK::login).data();
    }

    /** Fills the real-name form and taps submit; answers the form. */
    private static AlertDialog submit(String name, String id) {
        // The form's view is a LinearLayout holding the name field, the ID field and the submit
        // button in that order, and the indexes depend on it.
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout fields = (LinearLayout) shadowOf(form).getView();
        ((EditText) fields.getChildAt(0)).setText(name);
        ((EditText) fields.getChildAt(1)).setText(id);
        fields.getChildAt(2).performClick();
        return form;
    }

    private static AlertDialog awaitDialogAfter(AlertDialog previous) {
        // Compared by identity, so any newer alert dialog ends the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void anEmptyFieldIsToldAndNothingIsSent() {
        LWSDK.setRealNameVerifyDialog();
        AlertDialog form = submit("Li Lei", "");
        // Idling lets the toast posted by submit appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter your name and ID number", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        // No getNameVerify call is made while a field is empty.
        assertFalse(server.calls().contains("getNameVerify"));
    }

    @Test
    public void aWrongCheckDigitIsRefusedAndTheFormStays() {
        LWSDK.setRealNameVerifyDialog();
        // Differs from ADULT_ID only in its last character. It is rejected with a check-digit
        // message, and the form stays open once that refusal is closed.
        AlertDialog form = submit("Li Lei", "110101199003071234");
        AlertDialog refusal = awaitDialogAfter(form);
        assertEquals("The ID number's check digit is wrong.",
                shadowOf(refusal).getMessage().toString());
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refusal.isShowing());
        assertTrue(form.isShowing());
    }

    @Test
    public void aVerifiedAdultIsNeverStopped() throws Exception {
        LWSDK.setRealNameVerifyDialog();
        AlertDialog form = submit("Li Lei", ADULT_ID);
        AlertDialog result = awaitDialogAfter(form);
        assertEquals("Verified as an adult.", shadowOf(result).getMessage().toString());
        assertFalse(form.isShowing());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isShowing());
        // With a 1 s period, four heartbeats take a few seconds, enough for a limit dialog to
        // appear if one applied.
        waitFor(() -> server.calls().stream().filter("heartBeat"::equals).count() >= 4);
        assertNoNewDialogAfter(result);
        assertFalse(activity.isFinishing());
    }

    private static void assertNoNewDialogAfter(AlertDialog dialog) throws InterruptedException {
        // Sleeping and then idling lets a dialog posted late still show up before the identity
        // check.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aMinorPastTheAllowanceIsStoppedAndTheButtonEndsTheGame() {
        LWSDK.setRealNameVerifyDialog();
        AlertDialog form = submit("Han Meimei", MINOR_ID);
        AlertDialog result = awaitDialogAfter(form);
        assertEquals("Verified as a minor: daily play time is limited.",
                shadowOf(result).getMessage().toString());
        // The limit dialog follows on its own once the 2 s allowance is used up.
        AlertDialog limit = awaitDialogAfter(result);
        assertEquals("Today's play time for minors is used up.",
                shadowOf(limit).getMessage().toString());
        limit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPausedHeartbeatSendsNothingUntilResumed() throws Exception {
        // A direct heartbeat answers with playTime.
        assertTrue(call(l -> LWSDK.heartBeat("{}", l)).data().has("playTime"));
        LWSDK.onPause();
        // The first 1.5 s lets a beat already under way at pause time land before counting.
        Thread.sleep(1500);
        long beats = server.calls().stream().filter("heartBeat"::equals).count();
        // Two more periods pass and no new heartbeat arrives while paused.
        Thread.sleep(2000);
        assertEquals(beats, server.calls().stream().filter("heartBeat"::equals).count());
        // Resuming starts the beats again, and the count then rises.
        LWSDK.onResume();
        waitFor(() -> server.calls().stream().filter("heartBeat"::equals).count() > beats);
    }

    @Test
    public void thePrivacyNoticeOpensTheFormOnlyUntilVerified() throws Exception {
        // The first notice's OK opens the form, which is then filled with the adult ID.
        LWSDK.showPrivacyBeginNameVerify();
        ((ConsentDialog) ShadowDialog.getLatestDialog()).positive.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog result = awaitDialogAfter(submit("Li Lei", ADULT_ID));
        LWSDK.showPrivacyBeginNameVerify();
        ConsentDialog notice = (ConsentDialog) ShadowDialog.getLatestDialog();
        long asked = server.calls().stream().filter("getNameVerify"::equals).count();
        // Once verified, OK only closes the notice and asks the server again; no form or other
        // dialog follows.
        notice.positive.performClick();
        assertFalse(notice.isShowing());
        waitFor(() -> server.calls().stream().filter("getNameVerify"::equals).count() > asked);
        assertNoNewDialogAfter(result);
    }
}
