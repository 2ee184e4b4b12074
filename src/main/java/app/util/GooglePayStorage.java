/*
 * Stores purchase data for each user as one JSON object string in an MMKV store, under a key built
 * from the current account uid. Each call reads the stored string fresh and treats a missing entry
 * as "{}". The writers re-encode and store the whole object, so nothing is cached between calls.
 */
package app.util;

import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayStorage {
    public static final GooglePayStorage INSTANCE = null;

    /**
     * Opened at class load, so MMKV must already be initialized. SINGLE_PROCESS_MODE means only
     * one process may open this store.
     */
    public static final MMKV mmkvStore = MMKV.mmkvWithID("googlePay", MMKV.SINGLE_PROCESS_MODE);

    /**
     * The uid is read on every call, so switching accounts switches to that account's object; uid
     * 42 maps to "purchaseJson_42".
     */
    public static String getStorageKey() {
        return "purchaseJson_" + OzoAccountManager.getInstance().getUid();
    }

    /**
     * optString returns "" for an absent key rather than null. A stored string that isn't valid
     * JSON raises JSONException, which is rethrown unchecked.
     */
    public static String getPurchaseField(String key) {
        try {
            String json;
            MMKV mmkv = mmkvStore;
            if (mmkv != null) {
                json = mmkv.decodeString(getStorageKey());
            } else {
                json = null;
            }
            if (json == null) {
                json = "{}";
            }
            JSONObject purchases = new JSONObject(json);
            purchases.toString();
            return purchases.optString(key);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike its siblings, this declares JSONException instead of rethrowing it unchecked.
     * Removing an absent key leaves the object unchanged, but the object is still rewritten.
     */
    public static void removePurchase(String purchaseToken) throws JSONException {
        String json;
        MMKV mmkv = mmkvStore;
        if (mmkv != null) {
            json = mmkv.decodeString(getStorageKey());
        } else {
            json = null;
        }
        if (json == null) {
            json = "{}";
        }
        JSONObject purchases = new JSONObject(json);
        purchases.remove(purchaseToken);
        purchases.toString();
        if (mmkv != null) {
            mmkv.encode(getStorageKey(), purchases.toString());
        }
    }

    public static void savePurchase(String key, String value) {
        try {
            String json;
            MMKV mmkv = mmkvStore;
            if (mmkv != null) {
                json = mmkv.decodeString(getStorageKey());
            } else {
                json = null;
            }
            if (json == null) {
                json = "{}";
            }
            JSONObject purchases = new JSONObject(json);
            purchases.toString();
            // Replaces any existing value under the same key; with org.json, a null value removes
            // the key instead.
            purchases.put(key, value);
            if (mmkv != null) {
                mmkv.encode(getStorageKey(), purchases.toString());
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
