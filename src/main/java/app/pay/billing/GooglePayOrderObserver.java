package app.pay.billing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.SkuDetails;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;

import java.util.Map;

/**
 * Resumes an order that waited for the store's product details: once they arrive, the product
 * the order is for is looked up and its purchase started.
 */
public final class GooglePayOrderObserver implements Observer<Map<String, SkuDetails>> {
    public final OzoGooglePayHelper helper;
    public final AppCompatActivity owner;
    public final String orderNid;

    public GooglePayOrderObserver(OzoGooglePayHelper helper, AppCompatActivity owner, String orderNid) {
        this.helper = helper;
        this.owner = owner;
        this.orderNid = orderNid;
    }

    @Override
    public void onChanged(Map<String, SkuDetails> skuMap) {
        // A null or empty map means the product details have not arrived yet. The observer waits
        // for the next change.
        if (skuMap == null || skuMap.isEmpty()) {
            return;
        }
        // The lookup key is the helper's pending id. orderNid only travels with the billing
        // request.
        String productId = helper.getPendingOrderNid();
        SkuDetails skuDetails = skuMap.get(productId);
        // Tracking runs before the null check, so an id with no details is recorded as well, with
        // "null" as its details.
        helper.trackSkuSelection(productId, String.valueOf(skuMap), String.valueOf(skuDetails));
        // If the id has no details, no purchase starts. This observer does not remove itself, so a
        // later change can still start it.
        if (skuDetails != null) {
            helper.launchBillingRequest(owner, skuDetails, orderNid);
        }
    }
}
