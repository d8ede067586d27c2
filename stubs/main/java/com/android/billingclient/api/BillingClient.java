/*
 * Stand-in for Play Billing's BillingClient (com.android.billingclient:billing): a store that answers unpaid.
 * Connects OK; product details come from the listing file billing/products.json on the class path; ids of the
 * asked type that are not listed go to the unfetched list; launchBillingFlow returns OK at once and then tells
 * the PurchasesUpdatedListener USER_CANCELED. The store checks what Play checks itself before its purchase
 * screen: a subscription needs one of its offer tokens (else DEVELOPER_ERROR, returned and reported), an owned
 * product can't be bought again (ITEM_ALREADY_OWNED).
 *
 * The one switch, for test code only: BillingClient.testSigningKey (java.security.PrivateKey, null = unpaid).
 * Set to an RSA private key, every flow is paid: it ends in a PURCHASED Purchase whose original JSON (orderId,
 * packageName, productId, purchaseTime, purchaseState 0, purchaseToken, acknowledged) is signed SHA1withRSA with
 * that key (Base64 signature), owned until consumed. The store (owned purchases) is one per process, so a new
 * client sees purchases made earlier; it has no reset: consume what a test bought if a later test needs none.
 * Every callback is posted on the main looper; every call and answer is logged under the tag "BillingStub".
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient
{
    /** The paid switch: null (default) = unpaid store; a key = flows are paid and signed with it. */
    public static PrivateKey testSigningKey;

    public @interface ProductType
    {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode
    {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    static final String TAG = "BillingStub";

    // the store: owned purchases by token, one per process
    private static final Map<String, Owned> OWNED = new LinkedHashMap<String, Owned>();
    private static int orders;

    private static class Owned
    {
        final String type;
        final JSONObject json;
        final PrivateKey key;

        Owned(String type, JSONObject json, PrivateKey key)
        {
            this.type = type;
            this.json = json;
            this.key = key;
        }

        Purchase purchase()
        {
            String data = json.toString();
            try
            {
                Signature sig = Signature.getInstance("SHA1withRSA");
                sig.initSign(key);
                sig.update(data.getBytes(StandardCharsets.UTF_8));
                return new Purchase(data, Base64.getEncoder().encodeToString(sig.sign()));
            }
            catch (GeneralSecurityException | JSONException e)
            {
                throw new IllegalStateException("can't sign purchase", e);
            }
        }
    }

    public static class Builder
    {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context)
        {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener)
        {
            this.listener = listener;
            return this;
        }

        /**
         * The params are dropped and nothing is required here, whereas Play Billing's build throws
         * when pending purchases for one-time products were not enabled.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params)
        {
            return this;
        }

        /**
         * Does nothing; this stub never disconnects, so there is nothing to reconnect.
         */
        public Builder enableAutoServiceReconnection()
        {
            return this;
        }

        /**
         * Unlike Play Billing, build does not check for a purchases-updated listener. A null
         * listener here only fails later, inside the posted runnable, when report delivers a flow
         * answer.
         */
        public BillingClient build()
        {
            Log.d(TAG, "build client");
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }

    public static Builder newBuilder(Context context)
    {
        return new Builder(context);
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener)
    {
        this.context = context;
        this.listener = listener;
    }

    private static BillingResult result(int code, String message)
    {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady()
    {
        return ready;
    }

    /**
     * onBillingServiceDisconnected is never called, so a lost connection can't be exercised with
     * this stub.
     */
    public void startConnection(final BillingClientStateListener stateListener)
    {
        Log.d(TAG, "startConnection");
        main.post(new Runnable()
        {
            public void run()
            {
                ready = true;
                BillingResult r = result(BillingResponseCode.OK, "");
                Log.d(TAG, "onBillingSetupFinished " + r);
                stateListener.onBillingSetupFinished(r);
            }
        });
    }

    /**
     * Nothing checks ready: this and the other calls work before startConnection, where Play
     * Billing answers SERVICE_DISCONNECTED. The listing file is reread on each query, so a missing
     * or unreadable file throws IllegalStateException in the caller, not through the listener.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener responseListener)
    {
        Log.d(TAG, "queryProductDetailsAsync " + params.products.size() + " products");
        JSONArray listing = readListing();
        final List<ProductDetails> found = new ArrayList<ProductDetails>();
        final List<UnfetchedProduct> unfetched = new ArrayList<UnfetchedProduct>();
        final List<String> foundIds = new ArrayList<String>();
        final List<String> unfetchedIds = new ArrayList<String>();
        for (QueryProductDetailsParams.Product p : params.products)
        {
            JSONObject entry = null;
            for (int i = 0; i < listing.length() && entry == null; i++)
            {
                JSONObject o = listing.optJSONObject(i);
                if (p.productId.equals(o.optString("productId")) && p.productType.equals(o.optString("type")))
                {
                    entry = o;
                }
            }
            if (entry == null)
            {
                // UnfetchedProduct is built with no arguments, so the unfetched entries carry no
                // product id; only the log line names them.
                unfetched.add(new UnfetchedProduct());
                unfetchedIds.add(p.productId);
            }
            else
            {
                found.add(new ProductDetails(entry));
                foundIds.add(p.productId);
            }
        }
        main.post(new Runnable()
        {
            public void run()
            {
                Log.d(TAG, "onProductDetailsResponse OK found " + foundIds + " unfetched " + unfetchedIds);
                responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(found, unfetched));
            }
        });
    }

    private static JSONArray readListing()
    {
        InputStream in = BillingClient.class.getResourceAsStream("/billing/products.json");
        if (in == null)
        {
            throw new IllegalStateException("billing/products.json is not on the class path");
        }
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; )
            {
                out.write(buf, 0, n);
            }
            in.close();
            return new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
        catch (IOException | JSONException e)
        {
            throw new IllegalStateException("can't read billing/products.json", e);
        }
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener responseListener)
    {
        Log.d(TAG, "queryPurchasesAsync " + params.productType);
        final List<Purchase> owned = new ArrayList<Purchase>();
        for (Owned o : OWNED.values())
        {
            if (o.type.equals(params.productType))
            {
                owned.add(o.purchase());
            }
        }
        main.post(new Runnable()
        {
            public void run()
            {
                Log.d(TAG, "onQueryPurchasesResponse OK " + owned.size() + " owned");
                responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
            }
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params)
    {
        // Only the first entry of the list is used and any others are ignored. The activity is
        // never touched, whereas Play Billing shows its purchase screen over it.
        BillingFlowParams.ProductDetailsParams item = params.productDetailsParamsList.get(0);
        final ProductDetails details = item.productDetails;
        final String productId = details.getProductId();
        Log.d(TAG, "launchBillingFlow " + productId + " offerToken " + item.offerToken);
        if (ProductType.SUBS.equals(details.getProductType()) && !hasOffer(details, item.offerToken))
        {
            final BillingResult r = result(BillingResponseCode.DEVELOPER_ERROR, "Offer token is missing or not one of the product's offers.");
            Log.d(TAG, "launchBillingFlow answers " + r);
            report(r, null);
            return r;
        }
        final PrivateKey key = testSigningKey;
        main.post(new Runnable()
        {
            public void run()
            {
                if (owns(productId))
                {
                    report(result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned."), null);
                }
                else if (key == null)
                {
                    report(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
                }
                else
                {
                    List<Purchase> bought = new ArrayList<Purchase>();
                    bought.add(buy(details, key));
                    report(result(BillingResponseCode.OK, ""), bought);
                }
            }
        });
        BillingResult r = result(BillingResponseCode.OK, "");
        Log.d(TAG, "launchBillingFlow answers " + r);
        return r;
    }

    private static boolean hasOffer(ProductDetails details, String offerToken)
    {
        for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails())
        {
            if (offer.getOfferToken().equals(offerToken))
            {
                return true;
            }
        }
        return false;
    }

    private void report(final BillingResult r, final List<Purchase> purchases)
    {
        main.post(new Runnable()
        {
            public void run()
            {
                Log.d(TAG, "onPurchasesUpdated " + r + (purchases == null ? "" : " " + purchases));
                listener.onPurchasesUpdated(r, purchases);
            }
        });
    }

    private static boolean owns(String productId)
    {
        for (Owned o : OWNED.values())
        {
            if (productId.equals(o.json.optString("productId")))
            {
                return true;
            }
        }
        return false;
    }

    private Purchase buy(ProductDetails details, PrivateKey key)
    {
        String token = UUID.randomUUID().toString();
        JSONObject json = new JSONObject();
        try
        {
            json.put("orderId", String.format("GPA.3300-0000-0000-%05d", ++orders));
            json.put("packageName", context.getPackageName());
            json.put("productId", details.getProductId());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.put("acknowledged", false);
        }
        catch (JSONException e)
        {
            throw new IllegalStateException(e);
        }
        Owned o = new Owned(details.getProductType(), json, key);
        OWNED.put(token, o);
        return o.purchase();
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener responseListener)
    {
        final String token = params.purchaseToken;
        Log.d(TAG, "consumeAsync " + token);
        final BillingResult r = OWNED.remove(token) != null
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        main.post(new Runnable()
        {
            public void run()
            {
                Log.d(TAG, "onConsumeResponse " + r + " " + token);
                responseListener.onConsumeResponse(r, token);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener responseListener)
    {
        String token = params.purchaseToken;
        Log.d(TAG, "acknowledgePurchase " + token);
        Owned o = OWNED.get(token);
        if (o != null)
        {
            try
            {
                o.json.put("acknowledged", true);
            }
            catch (JSONException e)
            {
                throw new IllegalStateException(e);
            }
        }
        final BillingResult r = o != null
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        main.post(new Runnable()
        {
            public void run()
            {
                Log.d(TAG, "onAcknowledgePurchaseResponse " + r);
                responseListener.onAcknowledgePurchaseResponse(r);
            }
        });
    }
}
