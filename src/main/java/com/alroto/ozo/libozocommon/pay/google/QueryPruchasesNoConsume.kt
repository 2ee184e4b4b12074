/*
 * Wraps helper.queryPurchases as a no-argument function, usable as a connection callback.
 */
package com.alroto.ozo.libozocommon.pay.google

class QueryPruchasesNoConsume(private val helper: OzoGooglePayHelper) : () -> Unit {
    override fun invoke() {
        helper.queryPurchases()
    }
}
