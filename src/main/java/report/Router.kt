package report

/**
 * Switch of the crash reporter's hand-off: `enabled` says whether reports are still routed on;
 * changes to it and to the reporter are made under the one lock.
 */
object Router {
    private val lock = Any()

    @JvmField
    @Volatile
    var enabled = true

    @JvmStatic
    fun getLock(): Any = lock
}
