package utils

import app.util.PrefsCache
import java.util.Collections

/**
 * What the chat remembers: which conversations were opened before (kept on the device) and which
 * message signatures were already paid for (for the life of the process), so that a message is
 * consumed once whichever path gets there first.
 */
object ChatCacheUtils {
    /**
     * Synchronized so that checks and marks from different threads don't corrupt the set. It lives
     * in memory only, so a signature counts as consumed again after a restart.
     */
    private val consumedSignatures: MutableSet<String> = Collections.synchronizedSet(HashSet())

    private fun firstChatKey(targetId: String) = "chat_opened_$targetId"

    @JvmStatic
    fun isFirstChat(targetId: String): Boolean = !PrefsCache.prefs.decodeBool(firstChatKey(targetId), false)

    @JvmStatic
    fun markFirstChat(targetId: String) {
        PrefsCache.prefs.encode(firstChatKey(targetId), true)
    }

    @JvmStatic
    fun isSignatureConsumed(signature: String): Boolean = consumedSignatures.contains(signature)

    @JvmStatic
    fun markSignatureConsumed(signature: String) {
        consumedSignatures.add(signature)
    }
}
