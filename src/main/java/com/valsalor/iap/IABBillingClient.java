/*
 * Wraps the Google Play Billing client behind one shared instance from getInstance, reporting
 * every outcome through IAPWrapper static callbacks. setContext must run first, since it creates
 * the maps, caches and lock that the rest of the code uses. initIAP then parses the item catalog
 * and builds the client on the UI thread, and a successful connection triggers requestProducts,
 * which chains INAPP and then SUBS detail queries through helper callback classes before
 * reportProducts. purchase resolves a catalog key to a store id, fetches its details and launches
 * the flow, whose answer comes back through onPurchasesUpdated into handlePurchaseResult. That
 * handler caches, acknowledges, optionally consumes and verifies each purchase. Purchase records
 * shared across callbacks live in purchaseCache behind purchaseLock.
 */
package com.valsalor.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.valsalor.lib.ValsaLor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener so that the BillingClient built in initIAP delivers
 * purchase-flow results to onPurchasesUpdated on this same object.
 */
public class  IABBillingClient implements InterfaceIAP, PurchasesUpdatedListener
{
    /**
     * One catalog entry built by initIAP: key is the name callers use and id is the store product
     * id. Types 0 and 1 are both queried and bought as INAPP products, but only type 0 is ever
     * consumed; type 2 is queried as SUBS.
     */
    private class ItemEntry
    {
        public String key;
        public String id;
        public int    type;  // 0- consume; 1- nonconsume; 2- subscription;
    }

    /**
     * Cast to Activity in launchBillingFlow, so the value given to setContext has to be an
     * Activity for purchases to start.
     */
    private Context                 context;
    /**
     * Handed to Security.verifyPurchase; when it is empty, processPurchases reports purchases as
     * successful without calling the verifier.
     */
    private String                  publicKey;
    /**
     * Text of the last initialization or connection failure; it is cleared on success and read
     * through getInitializedErrMsg.
     */
    private String                  initializedErrMsg;
    /**
     * When true, processPurchases passes the raw purchase JSON and signature to the caller instead
     * of checking the signature with publicKey.
     */
    private boolean                 userSideVerification;
    /**
     * When true, purchased consumables are consumed as soon as they are processed; consumeProduct
     * is the manual path when it is false.
     */
    private boolean                 autoConsume;
    /**
     * Package-private so the helper listener classes can issue follow-up queries and consumes on
     * it; it stays null until the UI-thread runnable in initIAP builds it.
     */
    BillingClient                   billingClient;
    /**
     * developerPayload, accountId and developerId are only set by their setters and written to the
     * log in initIAP; no billing parameter in this class is built from them.
     */
    private String                  developerPayload;
    private String                  accountId;
    private String                  developerId;
    /**
     * Parsed from the init parameters in initIAP, falling back to 0; like underAgeOfConsent it is
     * only logged when the client is built.
     */
    private int                     childDirected;
    private int                     underAgeOfConsent;
    /**
     * Catalog keyed by ItemEntry.key; lookups by store id scan all values and compare ignoring
     * case.
     */
    private ConcurrentHashMap<String, ItemEntry> itemsByKey;
    /**
     * Last fetched ProductDetails, with one entry per product id kept by cacheProductDetails.
     */
    private List<ProductDetails>    productDetailsCache;
    /**
     * Purchased-state purchases, with one entry per order id, sorted newest first; the cache, sort
     * and lookup helpers all hold purchaseLock while touching it.
     */
    private List<Purchase>          purchaseCache;
    private ReentrantLock           purchaseLock;
    private List<String>            pendingList;
    private boolean                 pendingFlag;
    /**
     * Store id of the product whose flow was last started by purchase; the ITEM_ALREADY_OWNED
     * branch uses it to pick the owned purchases that belong to that attempt.
     */
    private String                  pendingProductId;

    /**
     * Created on the first getInstance call and returned by every later one; the static entry
     * points below all act on it.
     */
    private static IABBillingClient instance = null;

    /**
     * Resets every field to its default, including the caches, the lock and the client reference,
     * and then stores the context. A second call therefore discards cached products and purchases
     * and drops the built client, so the next initIAP builds a new one.
     */
    public void setContext(Context context)
    {
        this.context = null;
        this.publicKey = null;
        this.initializedErrMsg = "";
        this.userSideVerification = false;
        this.autoConsume = true;
        this.billingClient = null;
        this.developerPayload = "";
        this.accountId = "";
        this.developerId = "";
        this.childDirected = 0;
        this.underAgeOfConsent = 0;
        this.itemsByKey = new ConcurrentHashMap<String, ItemEntry>();
        this.productDetailsCache = new Vector<ProductDetails>();
        this.purchaseCache = new Vector<Purchase>();
        this.purchaseLock = new ReentrantLock();
        this.pendingList = new Vector<String>();
        this.pendingFlag = false;
        this.pendingProductId = "";

        if (null != this.context)
        {
            Log.d("IABBillingClient", "IABBillingClient just need init once");
        }
        else
        {
            this.context = context;
        }
    }

    /**
     * The static entry points go through this shared instance, so setContext must already have
     * been called on it.
     */
    public static IABBillingClient getInstance()
    {
        if (null == instance)
        {
            instance = new IABBillingClient();
        }
        return instance;
    }

    /**
     * Expects JSON whose android.iap object holds items (the catalog) and key, and forwards only
     * those two to initIAP on the UI thread. childDirected and underAgeOfConsent are therefore
     * absent and fall back to 0. Parsing happens inside the runnable, so a malformed document is
     * only printed and initIAP is not called; the declared JSONException never escapes this
     * method.
     */
    public static void initIAP2(final String data) throws JSONException
    {
        ValsaLor.getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                try {
                    JSONObject payments = new JSONObject(data);
                    payments = payments.getJSONObject("android");

                    JSONObject iap = payments.getJSONObject("iap");

                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("items", iap.getString("items"));
                    map.put("key", iap.getString("key"));
                    IABBillingClient.getInstance().initIAP(map, "");
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Consumes by purchase token without any catalog lookup; onConsumed is sent only if that token
     * is already in purchaseCache.
     */
    public static void consumeProductStore(String purchaseToken)
    {
        Log.d("IABBillingClient", "call consume from native");
        getInstance().consumePurchase(purchaseToken);
    }

    public static void purchaseItem(String id)
    {
        // The quantity argument is fixed at 0, and purchase does not read it.
        getInstance().purchase(id, 0);
    }

    public static void restorePurchaseStore()
    {
        getInstance().restorePurchase();
    }

    @Override
    public String getVersion()
    {
        return "0.0.1";
    }

    public void initStore(String value)
    {
    }

    /**
     * Rebuilds the catalog on every call but builds the BillingClient only once, so later calls
     * just replace the items and the key. Each type string is lowercased and matched by prefix,
     * for example "NonConsumable" gives 1, "Subscription" gives 2, and "consumable" or a missing
     * type gives 0.
     */
    @Override
    public synchronized void initIAP(Map<String, String> param, String productIdList)
    {
        this.itemsByKey.clear();
        try
        {
            JSONObject item = new JSONObject( param.get("items") );
            for ( int i = 0; i < item.names().length(); ++i )
            {
                ItemEntry entry = new ItemEntry();
                entry.key = item.names().getString(i);
                JSONObject json = item.getJSONObject(entry.key);
                entry.id = json.getString("id");
                if ( json.has("type") )
                {
                    String type = json.getString("type").toLowerCase();
                    if ( type.startsWith("non") )
                        entry.type = 1;
                    else if ( type.startsWith("subs") )
                        entry.type = 2;
                    else
                        entry.type = 0;
                }
                else
                {
                    entry.type = 0;
                }
                itemsByKey.put( entry.key, entry );
            }

            // A JSONException in any entry jumps past this point, which keeps publicKey and the
            // age values from the earlier call and leaves itemsByKey with only the entries parsed
            // before the bad one.
            this.publicKey = param.get("key");

            // 初始化 BillingClient 构建对象所需要的信息
            try {this.childDirected = Integer.parseInt( param.get("childDirected") );} catch (Exception e) { this.childDirected = 0; }
            // A missing value makes Integer.parseInt(null) throw NumberFormatException, which,
            // like non-numeric text, falls back to 0.
            try {this.underAgeOfConsent = Integer.parseInt( param.get("underAgeOfConsent") );} catch (Exception e) { this.underAgeOfConsent = 0; }
        }
        catch ( JSONException e )
        {
            e.printStackTrace();
        }

        // This check runs on the caller's thread while the client is assigned on the UI thread, so
        // the runnable repeats it before building to avoid creating two clients.
        if (null != this.billingClient)
        {
            Log.w("IABBillingClient", "Billingclient has inited");
        }
        else
        {
            ValsaLor.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        IABBillingClient.this.initializedErrMsg = "";

                        if (null != IABBillingClient.this.billingClient)
                        {
                            Log.w("IABBillingClient", "initIAP runnable: billingClient already exists, skip");
                            return;
                        }

                        // Pending one-time purchases are enabled, so purchases can arrive in a
                        // non-purchased state; the rest of this class skips any purchase whose
                        // state is not 1 (purchased).
                        BillingClient.Builder builder = BillingClient.newBuilder(IABBillingClient.this.context)
                                .setListener(IABBillingClient.this)
                                .enablePendingPurchases(
                                        PendingPurchasesParams.newBuilder()
                                                .enableOneTimeProducts()
                                                .build())
                                .enableAutoServiceReconnection();

                        // 记录代码日志
                        Log.d("IABBillingClient", "IABBillingClient.this.childDirected " + IABBillingClient.this.childDirected);
                        Log.d("IABBillingClient", "IABBillingClient.this.underAgeOfConsent " + IABBillingClient.this.underAgeOfConsent);
                        Log.d("IABBillingClient", "IABBillingClient.this.accountId " + IABBillingClient.this.accountId);
                        Log.d("IABBillingClient", "IABBillingClient.this.developerId " + IABBillingClient.this.developerId);
                        Log.d("IABBillingClient", "IABBillingClient.this.developerPlayload " + IABBillingClient.this.developerPayload);

                        Log.d("IABBillingClient", "building BillingClient...");
                        IABBillingClient.this.billingClient = builder.build();
                        Log.d("IABBillingClient", "build ok, isReady=" + IABBillingClient.this.billingClient.isReady());

                        // A freshly built client normally becomes ready only after startConnection
                        // succeeds; if it is already ready, success is reported and products are
                        // requested directly.
                        if ( ! IABBillingClient.this.billingClient.isReady() )
                        {
                            Log.d("IABBillingClient", "BillingClient: Start connection...");
                            startConnection(0);
                        }
                        else
                        {
                            Log.w("IABBillingClient", "client ready immediately after build");
                            IAPWrapper.onInitialized(true);
                            IABBillingClient.getInstance().requestProducts();
                        }
                    } catch (Throwable t) {
                        IABBillingClient.this.initializedErrMsg = "initIAP exception: " + t;
                        Log.e("IABBillingClient", "initIAP failed", t);
                        IAPWrapper.onInitialized(false);
                    }
                }
            });
        }
    }

    /**
     * Caps consumeWithRetry: after the first try, up to 5 retries follow with delays of 1, 2, 4, 8
     * and 16 seconds, so at most 6 consume calls are made.
     */
    private static final int MAX_BILLING_RETRIES = 5;
    /**
     * Caps the connection retries: after the first try, up to 6 retries follow with delays of 1,
     * 2, 4, 8, 16 and 32 seconds before retryConnection gives up.
     */
    private static final int MAX_CONNECTION_RETRIES = 6;

    /**
     * Receives the outcome of queryProductDetails; products is null when there is no client or no
     * ids to query, so implementations must check it.
     */
    interface ProductDetailsCallback {
        void onResult(BillingResult result, List<ProductDetails> products);
    }

    /**
     * Receives the INAPP and SUBS purchases gathered by queryPurchaseHistory; the list passed in
     * is never null.
     */
    interface PurchasesCallback {
        void onResult(BillingResult result, List<Purchase> purchases);
    }

    /**
     * attempt counts earlier failures and only feeds the backoff in retryConnection. Every failed
     * setup reports onInitialized(false) before scheduling the next try, so a caller can see
     * several false results followed by a true one.
     */
    private void startConnection(final int attempt)
    {
        final IABBillingClient self = this;
        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingSetupFinished(BillingResult result)
            {
                int code = result.getResponseCode();
                Log.d("IABBillingClient", "onBillingSetupFinished: responseCode=" + code + " attempt:" + attempt);
                if (code == BillingClient.BillingResponseCode.OK) {
                    self.initializedErrMsg = "";
                    IAPWrapper.onInitialized(true);
                    // Products are requested after every successful setup, including one reached
                    // through a retry, so reportProducts can run more than once per session.
                    IABBillingClient.getInstance().requestProducts();
                } else {
                    self.initializedErrMsg = "onBillingSetupFinished: responseCode=" + code;
                    IAPWrapper.onInitialized(false);
                    self.retryConnection(attempt);
                }
            }

            // A disconnect only records the message and reports failure; no retry is scheduled
            // from this callback.
            @Override
            public void onBillingServiceDisconnected()
            {
                Log.d("IABBillingClient", "onBillingServiceDisconected");
                self.initializedErrMsg = "onBillingServiceDisconected";
                IAPWrapper.onInitialized(false);
            }
        });
    }

    /**
     * Stops once attempt reaches MAX_CONNECTION_RETRIES. The delayed runnable checks the client
     * again because it may have become ready in the meantime, or have been cleared by setContext.
     */
    private void retryConnection(final int attempt)
    {
        if (attempt >= MAX_CONNECTION_RETRIES)
        {
            Log.e("IABBillingClient", "billing connection permanently failed after " + attempt + " retries");
            return;
        }
        // The shift doubles the wait for each attempt: attempt 0 waits 1000 ms and attempt 3 waits
        // 8000 ms.
        final long delay = (1L << attempt) * 1000L;
        Log.w("IABBillingClient", "billing connection failed, retry in " + delay + "ms");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (billingClient != null && !billingClient.isReady())
                {
                    startConnection(attempt + 1);
                }
            }
        }, delay);
    }

    // 设置账户ID
    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    // 设置应用程序开发者ID
    public void setDeveloperId(String developerId)
    {
        this.developerId = developerId;
    }

    // 设置开发者的个性化数据
    public void setDeveloperPayload(String developerPayload)
    {
        this.developerPayload = developerPayload;
    }

    // 是否需要开启用户侧验证
    public void enableUserSideVerification(boolean flag)
    {
        this.userSideVerification = flag;
    }

    // 获取商品信息
    @Override
    public synchronized void requestProducts()
    {
        if (null == billingClient || !billingClient.isReady()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }
        // A single list is shared by both stages so that reportProducts receives INAPP and SUBS
        // products together.
        final List<ProductDetails> productList = new Vector<ProductDetails>();
        queryProductDetails(getProductIdsByType(BillingClient.ProductType.INAPP), BillingClient.ProductType.INAPP, new ProductQueryCallback(this, productList));
    }

    // 根据游戏商品id，请求购买该商品信息，由于商店请求购买时采用的是异步操作，因此只能通过回调来获取购买结果
    @Override
    public void purchase(String id, int quantity)
    {
        if (null == billingClient || !billingClient.isReady()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }
        String productId = resolveProductId(id);
        if (productId.length() == 0)
        {
            productId = id;
        }

        // An id that is not in the catalog gives an empty type, and the call ends with only a log
        // entry; the caller gets no onPayResult.
        String type = getProductTypeById(productId);
        if (type.length() == 0)
        {
            Log.e("IABBillingClient", "can't find product:" + productId + " type");
            return;
        }
        List<String> products = new Vector<String>();
        products.add(productId);
        final String targetProductId = productId;
        // Fresh details are queried for this one product rather than read from
        // productDetailsCache.
        queryProductDetails(products,
                type.equalsIgnoreCase(BillingClient.ProductType.SUBS) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP,
                new ProductDetailsCallback()
                {
                    @Override
                    public void onResult(BillingResult result, List<ProductDetails> products)
                    {
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK)
                        {
                            IAPWrapper.onPayResult(IABBillingClient.this, 1, describeResult(result));
                            return;
                        }
                        if (products == null)
                        {
                            IAPWrapper.onPayResult(IABBillingClient.this, 1, "product not found:" + targetProductId);
                            return;
                        }
                        // Only a detail whose id matches exactly, with case counted, starts a
                        // flow; when none matches, nothing is reported. pendingProductId is set
                        // before the flow so that an ITEM_ALREADY_OWNED answer can find the
                        // matching purchase.
                        for (ProductDetails detail : products) {
                            if (targetProductId.equals(detail.getProductId())) {
                                IABBillingClient.this.pendingProductId = targetProductId;
                                purchaseProduct(targetProductId, detail);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Non-consumables and subscriptions go straight to the flow. Consumables first check the owned
     * INAPP purchases so that an unconsumed earlier copy is consumed before buying again, because
     * the store refuses a second purchase of an owned item with ITEM_ALREADY_OWNED.
     */
    private void purchaseProduct(String productId, final ProductDetails productDetails)
    {
        if (!isConsumable(productId))
        {
            launchBillingFlow(productDetails);
            return;
        }
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PrePurchaseQueryListener(this, productId, productDetails));
    }

    /**
     * Subscriptions need an offer token, and the first offer returned is used. The flow's
     * immediate result is only logged; the purchase outcome arrives later through
     * onPurchasesUpdated.
     */
    final void launchBillingFlow(ProductDetails productDetails)
    {
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails);
        if (BillingClient.ProductType.SUBS.equals(productDetails.getProductType()))
        {
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty())
            {
                Log.e("IABBillingClient", "no subscription offer for " + productDetails.getProductId());
                IAPWrapper.onPayResult(this, 1, "no subscription offer for " + productDetails.getProductId());
                return;
            }
            paramsBuilder.setOfferToken(offers.get(0).getOfferToken());
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(paramsBuilder.build());
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList);
        BillingResult flowResult = billingClient.launchBillingFlow((Activity) this.context, builder.build());
        Log.d("IABBillingClient", "launchBillingFlow result code:" + flowResult.getResponseCode());
    }

    public boolean isAutoConsume()
    {
        return this.autoConsume;
    }

    public void setAutoConsume(boolean flag)
    {
        this.autoConsume = flag;
    }

    // 消耗商品
    public void consumeProduct(String id)
    {
        if (null == billingClient || !billingClient.isReady()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }
        if (id == null || id.length() == 0)
        {
            return;
        }
        final String productId = resolveProductId(id);
        // 查询最新的 Google 商店发放道具记录信息
        this.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseListener() {
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases)
            {
                cachePurchases(purchases);
                // Falls back to the raw id when it is not a catalog key, the same way purchase
                // does.
                String itemId = productId.length() > 0 ? productId : id;
                Purchase purchase = findPurchaseByProduct(itemId);
                // The caller receives no callback when no purchased copy of the product is found.
                if (purchase == null)
                {
                    Log.d("IABBillingClient", "can't find purchase");
                    return;
                }

                if (isConsumable(itemId))
                {
                    consumePurchase(purchase.getPurchaseToken());
                } else  {
                    acknowledgePurchase(purchase.getPurchaseToken());
                }
            }
        });
    }

    // 获取购买历史记录信息
    public void getPurchaseHistory()
    {
        if (null == billingClient || !billingClient.isReady()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }
        queryPurchaseHistory(new PurchasesCallback()
        {
            public void onResult(BillingResult result, List<Purchase> purchases)
            {
                JSONObject json = new JSONObject();
                JSONArray history = new JSONArray();
                for (Purchase purchase : purchases)
                {
                    try
                    {
                        history.put(new JSONObject(purchase.getOriginalJson()));
                    } catch (Exception e)
                    {
                        Log.w("IABBillingClient", e.toString());
                    }
                }
                try
                {
                    json.put("purchaseHistory", history);
                } catch (JSONException e)
                {
                    Log.w("IABBillingClient", e.toString());
                }
                IAPWrapper.onPurchaseHistory(json.toString());
            }
        });
    }

    // 查询最新的 Google 商店发放道具记录信息
    @Override
    public void restorePurchase()
    {
        if (null == billingClient || !billingClient.isReady()) {
            Log.w("IABBillingClient", "billingClient is null or not ready");
            return;
        }
        queryPurchaseHistory(new PurchasesCallback()
        {
            public void onResult(final BillingResult result, final List<Purchase> purchases)
            {
                ValsaLor.getActivity().runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        handlePurchaseResult(result, purchases, true);
                    }
                });
            }
        });
    }

    public String getInitializedErrMsg()
    {
        return this.initializedErrMsg;
    }

    // 购买结果回调
    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, @Nullable final List<Purchase> purchases)
    {
        ValsaLor.getActivity().runOnUiThread(new Runnable()
        {
            public void run() {
                handlePurchaseResult(billingResult, purchases, false);
            }
        });
    }

    /**
     * Maps a catalog key to its store id, comparing keys ignoring case; it returns "" when no key
     * matches, and callers then treat the input as a store id.
     */
    private String resolveProductId(String id)
    {
        Iterator<ItemEntry> iterator = itemsByKey.values().iterator();
        while (iterator.hasNext())
        {
            ItemEntry entry = iterator.next();
            if (entry.key.equalsIgnoreCase(id))
            {
                return entry.id;
            }
        }
        return "";
    }

    /**
     * An INAPP request collects types 0 and 1, and any other type string collects only type 2. The
     * order follows the map's iteration order, not the order in the catalog JSON.
     */
    final List<String> getProductIdsByType(String type)
    {
        List<String> productIds = new Vector<String>();
        Iterator<ItemEntry> iterator = itemsByKey.values().iterator();
        while (iterator.hasNext())
        {
            ItemEntry entry = iterator.next();
            if (type.equalsIgnoreCase(BillingClient.ProductType.INAPP))
            {
                if (entry.type == 0 || 1 == entry.type)
                {
                    productIds.add(entry.id);
                }
            }
            else
            {
                if (2 != entry.type) continue;
                productIds.add(entry.id);
            }
        }
        return productIds;
    }

    /**
     * Matches store ids ignoring case: types 0 and 1 give INAPP, any other type gives SUBS, and an
     * unknown id gives "".
     */
    private String getProductTypeById(String id)
    {
        Iterator<ItemEntry> iterator = itemsByKey.values().iterator();
        ItemEntry entry;
        while (iterator.hasNext())
        {
            entry = iterator.next();
            if (entry.id.equalsIgnoreCase(id))
            {
                if (entry.type == 0 || 1 == entry.type)
                {
                    return BillingClient.ProductType.INAPP;
                }
                else
                {
                    return BillingClient.ProductType.SUBS;
                }
            }
        }
        return "";
    }

    /**
     * Returns a made-up result without querying when there is no client (ERROR with a null list)
     * or nothing to query (OK with a null list), so the callback still runs and must accept null.
     * Real responses refresh productDetailsCache before the callback runs.
     */
    final void queryProductDetails(List<String> productIds, String productType, final ProductDetailsCallback callback)
    {
        if (billingClient == null)
        {
            callback.onResult(BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                    .setDebugMessage(responseCodeMessage(BillingClient.BillingResponseCode.ERROR))
                    .build(), null);
            return;
        }
        // A product type with no catalog entries is not an error, so the INAPP-then-SUBS chain
        // goes on to the next stage.
        if (productIds.size() == 0)
        {
            callback.onResult(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).setDebugMessage("").build(), null);
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String id : productIds)
        {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult)
            {
                List<ProductDetails> details = (queryProductDetailsResult != null)
                        ? queryProductDetailsResult.getProductDetailsList()
                        : null;
                // Ids the store could not resolve are only counted in the log; they are simply
                // missing from details.
                if (queryProductDetailsResult != null && queryProductDetailsResult.getUnfetchedProductList() != null
                        && !queryProductDetailsResult.getUnfetchedProductList().isEmpty())
                {
                    Log.w("IABBillingClient", "unfetched products count:" + queryProductDetailsResult.getUnfetchedProductList().size());
                }
                cacheProductDetails(details);
                callback.onResult(billingResult, details);
            }
        });
    }

    /**
     * Removes any cached entry with the same product id before appending the new one, which keeps
     * one entry per id.
     */
    private void cacheProductDetails(List<ProductDetails> details)
    {
        if (details == null)
        {
            return;
        }
        for (ProductDetails detail : details)
        {
            for (int i = this.productDetailsCache.size() - 1; i >= 0; --i)
            {
                if (this.productDetailsCache.get(i).getProductId().equals(detail.getProductId()))
                {
                    this.productDetailsCache.remove(i);
                }
            }
            this.productDetailsCache.add(detail);
        }
    }

    /**
     * Keeps only purchases in state 1 (purchased), replacing any cached entry with the same order
     * id, and then re-sorts the whole cache newest first. An exception inside the loop is
     * swallowed, and entries added before it stay in the cache.
     */
    final void cachePurchases(List<Purchase> purchases)
    {
        if (purchases == null)
        {
            return;
        }
        this.purchaseLock.lock();
        try
        {
            for (Purchase purchase : purchases)
            {
                if (1 != purchase.getPurchaseState())
                    continue;

                for (int i = this.purchaseCache.size() - 1; i >= 0; --i)
                {
                    if (this.purchaseCache.get(i).getOrderId().equals(purchase.getOrderId()))
                    {
                        this.purchaseCache.remove(i);
                    }
                }
                this.purchaseCache.add(purchase);
            }
        }
        catch (Exception ignored)
        {}
        finally
        {
            this.purchaseLock.unlock();
        }

        sortPurchasesByTime();
    }

    /**
     * The comparator returns 1 when p1 is older, so the list ends up newest first: purchase times
     * 100 and 200 sort as [200, 100]. Because of this, the find helpers return the most recent
     * match.
     */
    private void sortPurchasesByTime()
    {
        this.purchaseLock.lock();
        try
        {
            Collections.sort(this.purchaseCache, new Comparator<Purchase>()
            {
                public int compareByTime(Purchase p1, Purchase p2)
                {
                    long diff = p1.getPurchaseTime() - p2.getPurchaseTime();
                    if (diff < 0L)
                    {
                        return 1;
                    }
                    if (diff > 0L)
                    {
                        return -1;
                    }
                    return 0;
                }

                public int compare(Purchase p1, Purchase p2)
                {
                    return compareByTime(p1, p2);
                }
            });
        }
        catch (Exception ignored)
        {
        }
        finally
        {
            this.purchaseLock.unlock();
        }
    }

    /**
     * Compares only the first product of each purchase, ignoring case, and returns the newest
     * match or null.
     */
    private Purchase findPurchaseByProduct(String productId)
    {
        this.purchaseLock.lock();
        try
        {
            for (Purchase purchase : this.purchaseCache)
            {
                if (purchase.getProducts().get(0).equalsIgnoreCase(productId))
                {
                    return purchase;
                }
            }
        }
        catch (Exception ignored)
        {
        }
        finally
        {
            this.purchaseLock.unlock();
        }
        return null;
    }

    /**
     * Matches the token ignoring case. It returns null when the purchase was never cached, for
     * example a token passed straight to consumeProductStore for a purchase not seen in this
     * session.
     */
    private Purchase findPurchaseByToken(String purchaseToken)
    {
        this.purchaseLock.lock();
        try
        {
            for (Purchase purchase : this.purchaseCache)
            {
                if (purchase.getPurchaseToken().equalsIgnoreCase(purchaseToken))
                {
                    return purchase;
                }
            }
        }
        catch (Exception ignored)
        {
        }
        finally
        {
            this.purchaseLock.unlock();
        }
        return null;
    }

    /**
     * Runs the INAPP and SUBS owned-purchase queries one after the other, collecting both into
     * allPurchases; InappPurchasesListener and SubsPurchasesListener carry the list and the
     * callback between the two steps. Callers check that the client is ready before calling this.
     */
    private void queryPurchaseHistory(final PurchasesCallback callback)
    {
        final List<Purchase> allPurchases = new Vector<Purchase>();
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new InappPurchasesListener(this, allPurchases, callback));
    }

    /**
     * Shared by purchase-flow updates (isRestore false) and restore (true). The codes sent to
     * onPayResult from this path are 0 for success, 1 for failure, 2 for a user cancel and 3 for a
     * restored purchase.
     */
    private void handlePurchaseResult(BillingResult result, List<Purchase> purchases, boolean isRestore)
    {
        Log.d("IABBillingClient", "handlePurchaseResult:" + describeResult(result));
        switch (result.getResponseCode())
        {
            case BillingClient.BillingResponseCode.OK:
                // 这个地方有必要关心回调在哪个线程上
                Log.d("IABBillingClient", "billing response ok");
                cachePurchases(purchases);
                if (isRestore)
                {
                    this.purchaseLock.lock();
                    try
                    {
                        // A restore reports the whole cache, including purchases cached earlier in
                        // the session, not only the ones this query returned, and ends with
                        // onRestoreComplete(true).
                        for (Purchase p : this.purchaseCache)
                        {
                            IAPWrapper.onPayResult(this, 3, p.getProducts().get(0), p.getOriginalJson(), p.getSignature(), p.getOrderId());
                            Log.d("IABBillingClient", "purchase.getProducts().get(0) " + p.getProducts().get(0).toString());
                        }
                    }
                    catch (Exception ignored)
                    {
                    }
                    finally
                    {
                        this.purchaseLock.unlock();
                    }
                    IAPWrapper.onRestoreComplete(true, "");
                }
                else
                {
                    processPurchases(purchases);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i("IABBillingClient", "User canceled the purchase");
                if (isRestore)
                {
                    IAPWrapper.onRestoreComplete(false, describeResult(result));
                }
                else
                {
                    IAPWrapper.onPayResult(this, 2, describeResult(result));
                }
                break;
            // The store refused because the item is already owned. The owned INAPP purchases are
            // queried again and passed through processPurchases, so the stuck purchase is
            // acknowledged, consumed if it is consumable, and reported. Purchases matching
            // pendingProductId, or the store id it resolves to as a key, are preferred; if none
            // match, every owned purchase is processed.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // 查询实际拥有的商品，恢复卡住的购买
                Log.i("IABBillingClient", "ITEM_ALREADY_OWNED - recovering stuck purchase for: " + this.pendingProductId);
                this.billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        new PurchasesResponseListener()
                        {
                            public void onQueryPurchasesResponse(BillingResult br, List<Purchase> ownedPurchases)
                            {
                                if (ownedPurchases != null && !ownedPurchases.isEmpty()) {
                                    cachePurchases(ownedPurchases);
                                    List<Purchase> relevant = new Vector<Purchase>();
                                    for (Purchase p : ownedPurchases) {
                                        if (1 != p.getPurchaseState()) continue;
                                        if (!TextUtils.isEmpty(pendingProductId)
                                                && !p.getProducts().contains(pendingProductId)
                                                && !p.getProducts().contains(resolveProductId(pendingProductId))) {
                                            continue;
                                        }
                                        relevant.add(p);
                                    }
                                    if (relevant.isEmpty()) {
                                        relevant.addAll(ownedPurchases);
                                    }
                                    processPurchases(relevant);
                                } else {
                                    Log.w("IABBillingClient", "code 7 but no owned items returned");
                                    if (isRestore)
                                    {
                                        IAPWrapper.onRestoreComplete(false, "item already owned but not found");
                                    }
                                    else
                                    {
                                        IAPWrapper.onPayResult(IABBillingClient.this, 1, "item already owned");
                                    }
                                }
                            }
                        });
                break;
            // Any other code is reported as a failure, using the numeric code and the library's
            // debug message from describeResult.
            default:
                if (isRestore)
                {
                    IAPWrapper.onRestoreComplete(false, describeResult(result));
                }
                else
                {
                    IAPWrapper.onPayResult(this, 1, describeResult(result));
                }
        }
    }

    /**
     * True only for catalog type 0. Ids that are not in the catalog count as non-consumable, so
     * purchaseProduct launches their flow directly and processPurchases never consumes them.
     */
    private boolean isConsumable(String productId)
    {
        Iterator<ItemEntry> iterator = itemsByKey.values().iterator();
        while (iterator.hasNext())
        {
            ItemEntry entry = iterator.next();
            if (!entry.id.equalsIgnoreCase(productId))
                continue;
            return entry.type == 0;
        }
        return false;
    }

    /**
     * For each purchase in state 1 it acknowledges, consumes when the product is consumable and
     * autoConsume is on, and then reports. The report skips local verification when
     * userSideVerification is set or no public key is configured; otherwise
     * Security.verifyPurchase chooses between code 0 and code 1. A null list is reported as a
     * single failure.
     */
    private void processPurchases(List<Purchase> purchases)
    {
        if (purchases == null)
        {
            IAPWrapper.onPayResult(this, 1, "purchase failed");
            return;
        }

        Iterator iterator = purchases.iterator();
        while (true)
        {
            while (iterator.hasNext())
            {
                Purchase purchase = (Purchase) iterator.next();
                if (1 != purchase.getPurchaseState())
                    continue;

                // 需要确认
                acknowledgePurchase( purchase.getPurchaseToken() );

                // 如果为消耗商品,则自动进行消耗
                if (isConsumable(purchase.getProducts().get(0)))
                {
                    Log.d("IABBillingClient", "auto consume flag:" + this.autoConsume);
                    if (this.autoConsume)
                    {
                        Log.d("IABBillingClient", "consume product:" + purchase.getProducts().get(0));
                        consumePurchase(purchase.getPurchaseToken());
                    }
                }

                // 用户侧验证
                Log.d("IABBillingClient", "user side verification:" + this.userSideVerification);
                if (this.userSideVerification || TextUtils.isEmpty(this.publicKey))
                {
                    Log.d("IABBillingClient", "user side verification enable");
                    IAPWrapper.onPayResult(this, 0, (purchase.getProducts().get(0)), purchase.getOriginalJson(), purchase.getSignature(), purchase.getOrderId());
                    continue;
                }

                Log.d("IABBillingClient", "user side verification disable");
                Security.verifyPurchase(this.publicKey, purchase.getOriginalJson(), purchase.getSignature(), new Security.VerificationListener(purchase)
                {
                    @Override
                    public void onSignatureVerificationFailed(Purchase purchase, String errorCode)
                    {
                        Log.d("IABBillingClient", "verify " + (purchase.getProducts().get(0)) + " failed:" + errorCode);
                        IAPWrapper.onPayResult(IABBillingClient.this, 1, "Signature verification failed for sku, error:" + errorCode);
                    }

                    @Override
                    public void onSignatureVerificationSuccess(Purchase purchase)
                    {
                        Log.d("IABBillingClient", "verify success " + (purchase.getProducts().get(0)));
                        IAPWrapper.onPayResult(IABBillingClient.this, 0, (purchase.getProducts().get(0)), purchase.getOriginalJson(), purchase.getSignature(), purchase.getOrderId());
                    }
                });
            }
            return;
        }
    }

    /**
     * Fire-and-forget: the response is only logged, so a failed acknowledge is neither retried nor
     * reported. A null or empty token is ignored.
     */
    private synchronized void acknowledgePurchase(String purchaseToken)
    {
        if (purchaseToken == null || purchaseToken.length() == 0)
        {
            return;
        }

        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener()
        {
            public void onAcknowledgePurchaseResponse(BillingResult billingResult)
            {
                Log.d("IABBillingClient", "Acknowledga product response code:" + billingResult.getResponseCode());
            }
        };
        this.billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
    }

    /**
     * Starts a consume with the retry counter at 0.
     */
    private synchronized void consumePurchase(String purchaseToken)
    {
        consumeWithRetry(purchaseToken, 0);
    }

    /**
     * On OK or ITEM_NOT_OWNED, the cached purchase is dropped and onConsumed is sent. ERROR,
     * SERVICE_DISCONNECTED, SERVICE_UNAVAILABLE and NETWORK_ERROR are retried with backoff on the
     * main looper, and any other code ends with only a log entry.
     */
    private synchronized void consumeWithRetry(String purchaseToken, final int attempt)
    {
        if (purchaseToken == null || purchaseToken.length() == 0)
        {
            return;
        }
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        ConsumeResponseListener listener = new ConsumeResponseListener()
        {
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                int code = billingResult.getResponseCode();
                Log.d("IABBillingClient", "consume response code:" + code + " attempt:" + attempt);
                // Looked up before it is removed so that onConsumed can report the product,
                // signature and order id; a token that is not in the cache still counts as
                // consumed but sends no callback.
                Purchase purchase = findPurchaseByToken(purchaseToken);
                if (code == BillingClient.BillingResponseCode.OK
                        || code == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                    if (purchase != null) {
                        purchaseCache.remove(purchase);  // no longer owned: restore and consumeProduct must not find it
                        IAPWrapper.onConsumed(
                                purchase.getProducts().get(0),
                                purchase.getOriginalJson(),
                                purchase.getSignature(),
                                purchase.getOrderId(),
                                "");
                    } else {
                        Log.w("IABBillingClient", "consume ok but purchase not found locally");
                    }
                    return;
                }
                if (attempt < MAX_BILLING_RETRIES
                        && (code == BillingClient.BillingResponseCode.ERROR
                        || code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                        || code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        || code == BillingClient.BillingResponseCode.NETWORK_ERROR))
                {
                    // The wait doubles with each attempt: attempt 2 waits 4000 ms before the next
                    // consume.
                    final long delay = (1L << attempt) * 1000L;
                    Log.w("IABBillingClient", "consume failed, retry in " + delay + "ms");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            consumeWithRetry(purchaseToken, attempt + 1);
                        }
                    }, delay);
                    return;
                }
                Log.e("IABBillingClient", "consume permanently failed code:" + code + " - item still owned on Google");
            }
        };
        this.billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Serializes the details as [{id, title, desc, price, currencyCode, priceValue}] and sends
     * them with code 0 through onRequestResult. priceValue converts micros to units, so 1990000
     * micros becomes 1.99. For subscriptions the first paid phase of the first offer is used, or
     * that offer's first phase when every phase is free. One-time products use their one-time
     * offer. A JSON error is logged and nothing is sent.
     */
    final void reportProducts(List<ProductDetails> productList)
    {
        JSONArray json = new JSONArray();
        try
        {
            for (ProductDetails detail : productList)
            {
                JSONObject item = new JSONObject();
                item.put("id", detail.getProductId());
                item.put("title", detail.getTitle());
                item.put("desc", detail.getDescription());

                String price = "";
                String currencyCode = "";
                long priceAmountMicros = 0L;
                if (BillingClient.ProductType.SUBS.equals(detail.getProductType()))
                {
                    List<ProductDetails.SubscriptionOfferDetails> offers = detail.getSubscriptionOfferDetails();
                    if (offers != null && !offers.isEmpty())
                    {
                        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
                        ProductDetails.PricingPhase phase = null;
                        for (ProductDetails.PricingPhase p : phases)
                        {
                            if (p.getPriceAmountMicros() > 0L)
                            {
                                phase = p;
                                break;
                            }
                        }
                        if (phase == null && !phases.isEmpty())
                        {
                            phase = phases.get(0);
                        }
                        if (phase != null)
                        {
                            price = phase.getFormattedPrice();
                            currencyCode = phase.getPriceCurrencyCode();
                            priceAmountMicros = phase.getPriceAmountMicros();
                        }
                    }
                }
                else
                {
                    ProductDetails.OneTimePurchaseOfferDetails oneTime = detail.getOneTimePurchaseOfferDetails();
                    if (oneTime != null)
                    {
                        price = oneTime.getFormattedPrice();
                        currencyCode = oneTime.getPriceCurrencyCode();
                        priceAmountMicros = oneTime.getPriceAmountMicros();
                    }
                }
                item.put("price", price);
                item.put("currencyCode", currencyCode);
                item.put("priceValue", priceAmountMicros / 1000000.0D);
                json.put(item);
            }
            IAPWrapper.onRequestResult(this, 0, "", json.toString());
        }
        catch (JSONException e)
        {
            Log.d("IABBillingClient", e.toString());
        }
    }

    /**
     * Builds "<code> <text>" for error codes, while OK gives "". It is only used for the made-up
     * no-client result in queryProductDetails.
     */
    private String responseCodeMessage(int code)
    {
        String message;
        switch (code)
        {
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                message = "feature not support";
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                message = "service disconnected";
                break;
            case BillingClient.BillingResponseCode.OK:
                message = "";
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                message = "user canceled";
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                message = "service unavailable";
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                message = "billing unavailable";
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                message = "item unavailable";
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                message = "developer error";
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                message = "item already owned";
                break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                message = "item not owned";
                break;
            default:
                message = "error";
                break;
        }
        if (code == BillingClient.BillingResponseCode.OK)
        {
            return message;
        }
        return code + " " + message;
    }

    /**
     * Returns "" for OK, and otherwise the numeric code followed by the library's debug message;
     * this is the text passed to IAPWrapper on failures.
     */
    private String describeResult(BillingResult result)
    {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK)
        {
            return "";
        }
        return result.getResponseCode() + " " + result.getDebugMessage();
    }
}
