package utils

import app.util.DeviceInfo2
import java.io.IOException

/**
 * Reads an asset of the app as UTF-8 text. Null when the app context is not set yet or the asset
 * does not exist.
 */
fun readAssetText(fileName: String): String? {
    val context = DeviceInfo2.appContext ?: return null
    // A missing asset throws FileNotFoundException, which is an IOException, so it comes back as
    // null here.
    return try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }
}
