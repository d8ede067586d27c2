/*
 * These tests drive IABBillingClient from start to end. Before each test the app launches,
 * purchases are cleared and billing is initialized from the game's payments JSON. Outcomes are
 * read from the messages IAPWrapper sends to Engine, with pay codes 0 paid, 1 failed, 2 cancelled
 * and 3 restored. BillingClient's static testSigningKey decides whether purchases go through, and
 * its OWNED state holds what is owned. Both are reset around every test, so no purchase carries
 * over from one test to the next.
 */
package com.valsalor.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.valsalor.lib.AppTestSupport;

import enginestub.Engine;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Billing as the engine runs it (IABBillingClient's statics and instance), results read
// from IAPWrapper's messages to the engine, against the billing stand-in (paid only when a test sets its key).
@RunWith(RobolectricTestRunner.class)
public class IABBillingClientTest {

    /**
     * storeKey's public half is given to init as the store key, and its private half signs
     * purchases once paid() runs. otherKey's public half does not match those signatures.
     */
    private static KeyPair storeKey;
    private static KeyPair otherKey;

    @BeforeClass
    public static void keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        storeKey = generator.generateKeyPair();
        otherKey = generator.generateKeyPair();
    }

    @Before
    public void setUp() throws Exception {
        // OWNED is cleared before launch, and testSigningKey is not yet set, so every test starts
        // with nothing owned and with purchases unpaid.
        AppTestSupport.reset(BillingClient.class, "OWNED");
        AppTestSupport.launch();
        init(storeKey);
    }

    @After
    public void unpaid() {
        // Clearing testSigningKey again keeps the next test unpaid until that test calls paid().
        AppTestSupport.reset(BillingClient.class, "testSigningKey", "OWNED");
    }

    // The game's payments JSON: a consumable, a non-consumable, a subscription and an id the store doesn't list.
    private static void init(KeyPair key) throws Exception {
        // Items are keyed by the game's own names, and each maps to a store product id and a type.
        // ghost has no type, and the store does not list its id.
        JSONObject items = new JSONObject()
                .put("gems", new JSONObject().put("id", "gems_100").put("type", "consumable"))
                .put("noads", new JSONObject().put("id", "no_ads").put("type", "non-consumable"))
                .put("vip", new JSONObject().put("id", "vip_monthly").put("type", "subscription"))
                .put("ghost", new JSONObject().put("id", "ghost_item"));
        // The public key is X.509-encoded and then Base64-encoded; a null key gives the "no key"
        // setup used by the signature test.
        String pub = key == null ? "" : java.util.Base64.getEncoder().encodeToString(key.getPublic().getEncoded());
        JSONObject iap = new JSONObject().put("items", items).put("key", pub);
        // initIAP2 takes the whole config nested under android.iap. Its results arrive as posted
        // work, which is why idle is called next.
        IABBillingClient.initIAP2(new JSONObject().put("android", new JSONObject().put("iap", iap)).toString());
        AppTestSupport.idle();
    }

    private static void paid() {
        BillingClient.testSigningKey = storeKey.getPrivate();
    }

    /**
     * buy records the message count first, so it can find the new result by index and assert that
     * exactly one result arrived.
     */
    private static JSONObject buy(String id) throws Exception {
        int before = Engine.messages("onPayResult").size();
        // purchaseItem accepts either the game's item key or the store product id; buy("no_ads")
        // uses the id.
        IABBillingClient.purchaseItem(id);
        AppTestSupport.idle();
        List<JSONObject> results = Engine.messages("onPayResult");
        assertEquals("one pay result for " + id, before + 1, results.size());
        return results.get(before);
    }

    private static List<String> ids(List<JSONObject> messages) throws Exception {
        List<String> ids = new ArrayList<String>();
        for (JSONObject m : messages) {
            ids.add(m.getString("productId"));
        }
        return ids;
    }

    // The owned purchases as getPurchaseHistory reports them.
    private static JSONArray history() throws Exception {
        // The history arrives as its own message; the latest one holds the owned purchases.
        IABBillingClient.getInstance().getPurchaseHistory();
        AppTestSupport.idle();
        List<JSONObject> h = Engine.messages("onPurchaseHistory");
        return h.get(h.size() - 1).getJSONArray("purchaseHistory");
    }

    /**
     * Each BillingStub log line that starts with the call's name is counted as one call of that
     * name to the billing client.
     */
    private static int storeCalls(String call) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BillingStub")) {
            if (item.msg.startsWith(call)) n++;
        }
        return n;
    }

    @Test
    public void initConnectsAndReportsTheListedProducts() throws Exception {
        // Initialization reports success, then sends one onRequestResult with code 0.
        assertTrue(Engine.messages("onInitialized").get(0).getBoolean("isSuccess"));
        JSONObject result = Engine.messages("onRequestResult").get(0);
        assertEquals(0, result.getInt("code"));
        JSONArray products = result.getJSONArray("products");
        // Each listed product carries a title, desc, formatted price, currency code and numeric
        // priceValue.
        assertEquals("ghost_item is left out", 3, products.length());
        for (int i = 0; i < products.length(); i++) {
            JSONObject p = products.getJSONObject(i);
            if (p.getString("id").equals("gems_100")) {
                assertEquals("100 Gems", p.getString("title"));
                assertEquals("A small pouch of gems.", p.getString("desc"));
                assertEquals("$0.99", p.getString("price"));
                assertEquals("USD", p.getString("currencyCode"));
                assertEquals(0.99, p.getDouble("priceValue"), 1e-9);
            } else if (p.getString("id").equals("vip_monthly")) {
                assertEquals("priced from the first paid phase", "$4.99", p.getString("price"));
                assertEquals(4.99, p.getDouble("priceValue"), 1e-9);
            } else {
                assertEquals("no_ads", p.getString("id"));
            }
        }
    }

    @Test
    public void paidConsumableIsVerifiedAndConsumed() throws Exception {
        paid();
        // gems is consumable, so a paid purchase is followed by onConsumed with the same orderId,
        // and nothing remains owned.
        JSONObject result = buy("gems");
        assertEquals(0, result.getInt("code"));
        assertEquals("gems_100", result.getString("productId"));
        JSONObject consumed = Engine.messages("onConsumed").get(0);
        assertEquals(result.getString("orderId"), consumed.getString("orderId"));
        assertEquals(0, history().length());
    }

    @Test
    public void unpaidPurchaseIsCancelledAndAnUnknownProductLaunchesNothing() throws Exception {
        // Before paid() the flow ends cancelled (code 2). After it, "nothing" is not an item key
        // and ghost is not listed by the store, so neither launches a flow or reports a result.
        assertEquals(2, buy("gems").getInt("code"));
        paid();
        int launches = storeCalls("launchBillingFlow");
        IABBillingClient.purchaseItem("nothing");
        IABBillingClient.purchaseItem("ghost");
        AppTestSupport.idle();
        assertEquals(1, Engine.messages("onPayResult").size());
        assertEquals(launches, storeCalls("launchBillingFlow"));
    }

    @Test
    public void nonConsumableAndSubscriptionAreAcknowledgedNotConsumed() throws Exception {
        paid();
        assertEquals("by product id", 0, buy("no_ads").getInt("code"));
        JSONObject sub = buy("vip");
        assertEquals("launched with its offer token", 0, sub.getInt("code"));
        assertEquals("vip_monthly", sub.getString("productId"));
        assertTrue(Engine.messages("onConsumed").isEmpty());
        JSONArray owned = history();
        assertEquals(2, owned.length());
        // Both purchases stay owned and acknowledged, which is why history lists them.
        assertTrue(owned.getJSONObject(0).getBoolean("acknowledged"));
        assertTrue(owned.getJSONObject(1).getBoolean("acknowledged"));
    }

    @Test
    public void signatureIsVerifiedUnlessUserSideOrNoKey() throws Exception {
        paid();
        // Re-initializing with otherKey makes the storeKey signatures fail, so the purchase is
        // reported as failed (code 1).
        init(otherKey);
        assertEquals("wrong signature", 1, buy("gems").getInt("code"));
        // With user-side verification, the same mismatched key no longer fails the purchase.
        IABBillingClient.getInstance().enableUserSideVerification(true);
        assertEquals("user side verification", 0, buy("gems").getInt("code"));
        IABBillingClient.getInstance().enableUserSideVerification(false);
        // With no key, the signature check is skipped as well.
        init(null);
        assertEquals("no key", 0, buy("gems").getInt("code"));
    }

    @Test
    public void stuckConsumableIsConsumedBeforeTheNewFlow() throws Exception {
        paid();
        // With auto-consume off, the first gems purchase stays owned; the next buy has to clear it
        // before a new flow can run.
        IABBillingClient.getInstance().setAutoConsume(false);
        String stuck = buy("gems").getString("orderId");
        IABBillingClient.getInstance().setAutoConsume(true);
        JSONObject result = buy("gems");
        assertEquals(0, result.getInt("code"));
        // A different orderId shows that the result is a fresh purchase, and the empty history
        // shows that both purchases ended up consumed.
        assertNotEquals("a new purchase, not the stuck one", stuck, result.getString("orderId"));
        assertEquals(0, history().length());
    }

    @Test
    public void consumeProductConsumesAnOwnedConsumable() throws Exception {
        paid();
        IABBillingClient.getInstance().setAutoConsume(false);
        buy("gems");
        // consumeProduct takes the item key and consumes the owned purchase, which reports
        // onConsumed.
        IABBillingClient.getInstance().consumeProduct("gems");
        AppTestSupport.idle();
        assertEquals("gems_100", Engine.messages("onConsumed").get(0).getString("productId"));
        assertEquals(0, history().length());
    }

    @Test
    public void consumeProductAcknowledgesANonConsumableSkipsWhatIsNotOwnedAndConsumeByToken() throws Exception {
        paid();
        // The token is read from the purchaseData JSON so that consumeProductStore can be called
        // with it later.
        String token = new JSONObject(buy("noads").getString("purchaseData")).getString("purchaseToken");
        int acks = storeCalls("acknowledgePurchase");
        // For a non-consumable, consumeProduct acknowledges the purchase and does not consume it.
        IABBillingClient.getInstance().consumeProduct("noads");
        AppTestSupport.idle();
        assertEquals(acks + 1, storeCalls("acknowledgePurchase"));
        // The absolute 0 holds because nothing has been consumed so far in this test.
        assertEquals(0, storeCalls("consumeAsync"));

        buy("gems");  // consumed at once, so no longer owned
        int consumes = storeCalls("consumeAsync");
        IABBillingClient.getInstance().consumeProduct("gems");
        AppTestSupport.idle();
        assertEquals("not owned: only logged", consumes, storeCalls("consumeAsync"));
        assertEquals(1, Engine.messages("onConsumed").size());

        // consumeProductStore consumes by token whatever the type, so even no_ads is consumed and
        // the history ends empty.
        IABBillingClient.consumeProductStore(token);
        AppTestSupport.idle();
        assertEquals("no_ads", Engine.messages("onConsumed").get(1).getString("productId"));
        assertEquals(0, history().length());
    }

    @Test
    public void restoreReportsOwnedPurchasesThenCompletesAndHistoryListsThem() throws Exception {
        paid();
        buy("noads");
        buy("vip");
        buy("gems");
        int before = Engine.messages("onPayResult").size();
        // Each owned purchase comes back as code 3; gems was already consumed when bought, so only
        // two purchases are reported.
        IABBillingClient.restorePurchaseStore();
        AppTestSupport.idle();
        List<JSONObject> restored = Engine.messages("onPayResult");
        restored = restored.subList(before, restored.size());
        for (JSONObject r : restored) {
            assertEquals(3, r.getInt("code"));
        }
        assertEquals(2, restored.size());
        assertTrue(ids(restored).containsAll(Arrays.asList("no_ads", "vip_monthly")));
        // onRestoreComplete must be the very last message, sent after every restored result.
        String last = Engine.received.get(Engine.received.size() - 1);
        assertTrue(last, new JSONObject(last).getString("calling_method_name").equals("onRestoreComplete"));
        assertTrue(Engine.messages("onRestoreComplete").get(0).getBoolean("isSuccess"));

        JSONArray owned = history();
        List<JSONObject> list = new ArrayList<JSONObject>();
        for (int i = 0; i < owned.length(); i++) list.add(owned.getJSONObject(i));
        assertEquals(2, list.size());
        assertTrue(ids(list).containsAll(Arrays.asList("no_ads", "vip_monthly")));
    }
}
