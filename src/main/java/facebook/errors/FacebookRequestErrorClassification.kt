/*
 * Holds three maps from code to subcode set plus three strings, with a shared default built
 * lazily. a() builds the default through b() on its first call, under the companion lock, and
 * returns that same instance afterwards. b() fills only the second and third maps, each with fixed
 * codes mapped to null subcode sets. c() parses a JSON object's "items" array into the same
 * code-to-subcodes map shape.
 */
package facebook.errors

import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet

class FacebookRequestErrorClassification(
    val a: Map<Int, Set<Int>?>?,
    val b: Map<Int, Set<Int>?>?,
    val c: Map<Int, Set<Int>?>?,
    val d: String?,
    val e: String?,
    val f: String?
) {
    companion object {
        /**
         * Cached default instance, assigned only inside the synchronized a().
         */
        private var h: FacebookRequestErrorClassification? = null
        @Synchronized
        fun a(): FacebookRequestErrorClassification {
            if (h == null) {
                h = b()
            }
            return h
                ?: throw NullPointerException("null cannot be cast to non-null type com.facebook.internal.FacebookRequestErrorClassification")
        }

        fun b(): FacebookRequestErrorClassification {
            // Every listed code maps to a null subcode set rather than an empty one.
            val otherErrors = hashMapOf(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null)
            )
            val loginErrors = hashMapOf(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null)
            )
            return FacebookRequestErrorClassification(
                null,
                otherErrors,
                loginErrors,
                null,
                null,
                null
            )
        }

        /**
         * Returns null, not an empty map, when "items" is missing or empty.
         */
        fun c(jsonObject: JSONObject): MutableMap<Int, MutableSet<Int>?>? {
            val array = jsonObject.optJSONArray("items")
            if (array == null || array.length() == 0) {
                return null
            }
            val result: MutableMap<Int, MutableSet<Int>?> =
                HashMap()
            for (i in 0 until array.length()) {
                // Skips entries that are not objects, and codes that are 0 or absent, since optInt
                // yields 0 for those.
                val jsonObj = array.optJSONObject(i) ?: continue
                val codeVal = jsonObj.optInt("code")
                if (codeVal == 0) {
                    continue
                }
                var subCodes: HashSet<Int>? = null
                val subcodesArr = jsonObj.optJSONArray("subcodes")
                // A missing or empty subcodes array leaves the value null, the same as the
                // defaults in b(). Zero subcodes are dropped, so [0, 5] stores {5}.
                if (subcodesArr != null && subcodesArr.length() > 0) {
                    subCodes = HashSet()
                    for (j in 0 until subcodesArr.length()) {
                        val subcodeVal = subcodesArr.optInt(j)
                        if (subcodeVal == 0) {
                            continue
                        }
                        subCodes.add(subcodeVal)
                    }
                }
                // A repeated code overwrites its earlier entry, so the last occurrence wins.
                result[codeVal] = subCodes
            }
            return result
        }
    }
}
