/*
 * Drives the SDK's dialogs under Robolectric and checks what each button and back press does. It
 * covers the consent notice, its links to web pages, the age notice with its checkbox, and the
 * exit dialog with and without text from the server. Dialogs are found through Robolectric's
 * record of the latest dialog, so each step reads the newest one.
 */
package com.valvivio.gsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ui.AgreementDialog;
import ui.ConsentDialog;
import ui.WebDialog;

public class DialogsTest extends SdkTestBase {
    @Test
    public void consentIsAskedUntilAgreedAndBackDoesNotDismiss() {
        Result result = new Result();
        LWSDK.showPrivacy(activity, result);
        ConsentDialog dialog = (ConsentDialog) ShadowDialog.getLatestDialog();
        // The BackPressHost callback swallows back: the dialog stays open and the listener hears
        // nothing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(result.done);
        dialog.positive.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(result.data() != null);

        // Once consent is agreed, showPrivacy answers at once and shows no new dialog, so the
        // latest dialog is still the first one.
        Result again = new Result();
        LWSDK.showPrivacy(activity, again);
        assertTrue(again.done);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeEndsTheGame() {
        LWSDK.showPrivacy(activity, new Result());
        ((ConsentDialog) ShadowDialog.getLatestDialog()).negative.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theLinksAndShowPrivacyPolicyOpenClosablePages() {
        LWSDK.showPrivacy(activity, new Result());
        ConsentDialog dialog = (ConsentDialog) ShadowDialog.getLatestDialog();
        Spanned text = (Spanned) dialog.message.getText();
        // The spans come in text order: the first opens the agreement page, the second the privacy
        // page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(dialog.message);
        assertPage(server.url() + "/agreement.html");
        links[1].onClick(dialog.message);
        assertPage(server.url() + "/privacy.html");
        LWSDK.showPrivacyPolicy("https://example.com/terms");
        assertPage("https://example.com/terms");
    }

    private static void assertPage(String url) {
        // A page may open only after the main looper runs, so this polls.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WebDialog);
        WebDialog page = (WebDialog) ShadowDialog.getLatestDialog();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        page.closeButton.performClick();
        assertFalse(page.isShowing());
        // Clearing the record keeps the next assertPage from finding this closed WebDialog as the
        // latest and passing at once.
        ShadowDialog.reset();
    }

    @Test
    public void ageNoticeOkIsEnabledOnlyWhileChecked() {
        Result result = new Result();
        LWSDK.showAgePrivacy(activity, result);
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        // Each click toggles the checkbox and OK follows it, enabled only while checked; the third
        // click re-checks it before OK is tapped.
        assertFalse(dialog.okButton.isEnabled());
        dialog.checkBox.performClick();
        assertTrue(dialog.okButton.isEnabled());
        dialog.checkBox.performClick();
        assertFalse(dialog.okButton.isEnabled());
        dialog.checkBox.performClick();
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(result.data() != null);
    }

    @Test
    public void theExitDialogShowsTheServersTextAndCancelOnlyCloses() {
        LWSDK.initExitDialog();
        // initExitDialog fetches the text from the server, so its dialog exists only after the
        // reply is handled.
        waitFor(() -> LWSDK.getExitDialog() != null);
        LWSDK.showExitDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(server.exitMessage, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the button posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Cancel left the game running, so showing the dialog again and choosing OK is what
        // finishes the activity.
        LWSDK.showExitDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutServerTextAPlainExitDialogEndsTheGame() {
        // initExitDialog is never called in this test, so no server dialog exists and a plain one
        // with fixed text is shown.
        assertNull(LWSDK.getExitDialog());
        LWSDK.showExitDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit the game?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
