// Stand-in for Google Play Billing's BillingClient (not served; billing is not rebuilt): connects at once, knows no product and answers unpaid; only a test's own call (BillingClient.Testing) adds products or makes the next purchase go through.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Imitates the client with no Play service behind it: startConnection marks it ready and reports
 * OK on the main thread, and onBillingServiceDisconnected is never called. Products and owned
 * purchases sit in static maps shared by every client. Products come only from Testing.addProduct
 * and purchases only from a paid billing flow, and both last until Testing.reset.
 */
public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** What only a test may set: the store's products, and whether the next billing flow is paid. */
    public static final class Testing {
        private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
        private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
        private static boolean payNextFlow;

        private Testing() {
        }

        public static synchronized void addProduct(SkuDetails details) {
            PRODUCTS.put(details.getSku(), details);
        }

        /** The next billing flow ends in a purchase instead of being cancelled. */
        public static synchronized void payNextBillingFlow() {
            payNextFlow = true;
        }

        public static synchronized void reset() {
            PRODUCTS.clear();
            OWNED.clear();
            payNextFlow = false;
        }

        static synchronized boolean takePayment() {
            boolean paid = payNextFlow;
            payNextFlow = false;
            return paid;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(context, listener);
        }
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (this) {
            ready = true;
        }
        MAIN.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public synchronized void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!isReady()) {
            MAIN.post(() -> responseListener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (Testing.class) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = Testing.PRODUCTS.get(sku);
                if (details != null && details.getType().equals(params.getSkuType())) found.add(details);
            }
        }
        MAIN.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        if (!isReady()) {
            MAIN.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> owned;
        synchronized (Testing.class) {
            owned = new ArrayList<>(Testing.OWNED.values());
        }
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned));
    }

    /** Unpaid unless a test asked for payment: the flow then reports the cancelled purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return disconnected();
        SkuDetails details = params.getSkuDetails();
        synchronized (Testing.class) {
            if (!Testing.PRODUCTS.containsKey(details.getSku())) {
                return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item is not available for purchase.");
            }
        }
        if (!Testing.takePayment()) {
            MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), null));
            return new BillingResult(BillingResponseCode.OK, "");
        }
        Purchase purchase;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA." + UUID.randomUUID());
            json.put("packageName", context.getPackageName());
            json.put("productId", details.getSku());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            // Purchases start unacknowledged, and unlike the real client this stub offers no
            // acknowledgePurchase, so only consumeAsync changes what is owned.
            json.put("acknowledged", false);
            if (params.getObfuscatedAccountId() != null) json.put("obfuscatedAccountId", params.getObfuscatedAccountId());
            if (params.getObfuscatedProfileId() != null) json.put("obfuscatedProfileId", params.getObfuscatedProfileId());
            // The signature is empty, whereas Play signs each purchase it reports.
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException e) {
            return new BillingResult(BillingResponseCode.ERROR, e.getMessage());
        }
        synchronized (Testing.class) {
            Testing.OWNED.put(purchase.getPurchaseToken(), purchase);
        }
        List<Purchase> purchases = Collections.singletonList(purchase);
        MAIN.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        BillingResult result;
        if (!isReady()) {
            result = disconnected();
        } else {
            synchronized (Testing.class) {
                result = Testing.OWNED.remove(token) != null
                        ? new BillingResult(BillingResponseCode.OK, "")
                        : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            }
        }
        MAIN.post(() -> responseListener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }
}
