package com.alroto.ozo.live.app

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.env.OzoEnvManager
import com.alroto.ozo.live.app.task.OzoRequestErrorTask
import app.util.PrefsCache
import startup.TaskManager

/**
 * The app's Application. Once the shared start-up is queued, it starts the router and the app's
 * own start-up task.
 */
class OzoApplication : OzoBaseApplication() {

    override fun onImReady() {
        // A release build records the release environment: the splash then asks the domain server
        // for the API host.
        PrefsCache.prefs.encode("Env", OzoEnvManager.EnvType.RELEASE.ordinal)
        // The tables are written before ARouter.init, which reads them.
        registerRouteTables()
        ARouter.init(this)
        // The app's start-up task starts only after the router is set up.
        TaskManager.getInstance().add(OzoRequestErrorTask()).start()
    }

    /**
     * ARouter finds the route tables by reading the app's dex files; where there are none (a JVM
     * host), it reads the table names that were stored for the app's version. This stores them.
     */
    private fun registerRouteTables() {
        val info = packageManager.getPackageInfo(packageName, 0)
        // The set is stored together with this version's name and code, so it counts as current
        // for the running version.
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet(
                "ROUTER_MAP", setOf(
                    "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
                    "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
                )
            )
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .apply()
    }
}
