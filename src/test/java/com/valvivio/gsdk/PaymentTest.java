/*
 * Tests product details and the order flow against a server that knows one product. It covers
 * paying, listing paid but unfinished orders, finishing an order once, and conversion reports that
 * begin only from the second start.
 */
package com.valvivio.gsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class PaymentTest extends SdkTestBase {
    @Override
    protected void settings(GameServer server) throws Exception {
        server.products.put("gem_100", new JSONObject().put("id", "gem_100").put("price", "0.99"));
    }

    @Before
    public void login() {
        call(LWSDK::login).data();
    }

    @Test
    public void detailsLeaveOutUnknownProducts() throws Exception {
        JSONArray products = call(l -> LWSDK.getProductIDDetails(
                new String[] {"gem_100", "unknown"}, l)).data().getJSONArray("products");
        assertEquals(1, products.length());
        assertEquals("0.99", products.getJSONObject(0).getString("price"));
    }

    @Test
    public void anUnpaidOrderCannotBeFinished() {
        // pay takes no listener, so the test waits until the server has seen the call.
        LWSDK.pay("gem_100", "order-unpaid", "");
        waitFor(() -> server.calls().contains("pay"));
        // An order never marked paid is not listed, and finishing it is refused with 402.
        assertEquals(0, unfinished().length());
        assertEquals(402, finish("order-unpaid").code);
    }

    @Test
    public void aPaidOrderIsListedUntilItIsFinishedOnce() throws Exception {
        LWSDK.pay("gem_100", "order-paid", "level 3");
        waitFor(() -> server.calls().contains("pay"));
        server.markPaid("order-paid");
        assertEquals("order-paid", unfinished().getJSONObject(0).getString("orderId"));
        assertEquals("order-paid", finish("order-paid").data().getString("orderId"));
        assertEquals(0, unfinished().length());
        Result again = finish("order-paid");
        // A second finish fails with -2 while the server still counts one payFinishOrder call, so
        // the refusal is made without a request.
        assertEquals(-2, again.code);
        assertEquals(1, server.calls().stream().filter("payFinishOrder"::equals).count());
        LWSDK.reportPurchase();
        waitFor(() -> server.calls().contains("reportEvent"));
    }

    @Test
    public void conversionsAreReportedOnlyFromTheSecondStart() {
        LWSDK.BDConvertRegister();
        // The first check leaves BD init off; the second one turns it on.
        LWSDK.isCanBDInitInSecondStart();
        assertFalse(LWSDK.getIsBDInit());
        LWSDK.BDConvertKeyAction();
        // Called only for its round trip before checking that no reportEvent was sent.
        unfinished();
        assertFalse(server.calls().contains("reportEvent"));
        LWSDK.isCanBDInitInSecondStart();
        assertTrue(LWSDK.getIsBDInit());
        LWSDK.BDConvertRetain();
        waitFor(() -> server.calls().contains("reportEvent"));
    }

    private JSONArray unfinished() {
        // Wraps the checked JSONException so callers can use the array inline.
        try {
            return call(LWSDK::payUnfinishedOrders).data().getJSONArray("orders");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Result finish(String orderId) {
        // Finishes orderId for gem_100, with the remaining arguments fixed.
        return call(l -> LWSDK.payFinishOrder(orderId, "gem_100", new JSONObject(), 1, true, "", l));
    }
}
