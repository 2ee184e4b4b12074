/*
 * A lifecycle observer singleton, built lazily on first access to INSTANCES. Its create and
 * destroy handlers are empty, and the private constructor keeps other instances from being made.
 */
package com.alroto.ozo.libozocommon.pay.payermax

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class OzoPayerMaxHelper private constructor() : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun release() {
    }

    companion object {
        val INSTANCES: OzoPayerMaxHelper by lazy { OzoPayerMaxHelper() }
    }
}
