package perf

import app.util.DeviceInfo2

/** Where the call screens write their performance logs: the app's external files folder. */
object PerfPaths {
    /**
     * Always ends with a slash, so callers append a file name directly.
     */
    @JvmStatic
    val logDir: String
        get() = (DeviceInfo2.appContext?.getExternalFilesDir(null)?.absolutePath ?: "") + "/"
}
