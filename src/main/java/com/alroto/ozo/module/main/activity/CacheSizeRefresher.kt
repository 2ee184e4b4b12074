/*
 * Shows the settings screen's cache size in its cache_num label after a one-second pause. It can
 * be awaited from a coroutine through refresh, or fired from ordinary code through start.
 */
package com.alroto.ozo.module.main.activity

import androidx.appcompat.widget.AppCompatTextView
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.util.CacheUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CacheSizeRefresher(private val activity: SettOzoActivity) {
    /** Runs refresh in the screen's lifecycle scope (for callers outside coroutines). */
    fun start() {
        activity.lifecycleScope.launch { refresh() }
    }

    suspend fun refresh() {
        // lifecycleScope is cancelled when the activity is destroyed, so a screen closed during
        // this pause never has its label touched.
        delay(1000)
        activity.findViewById<AppCompatTextView>(R.id.cache_num)!!.apply {
            text = CacheUtils.getCacheSize(activity.getCurrentActivity())
        }
    }
}
