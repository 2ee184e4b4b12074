package utils

import com.alroto.ozo.libozocommon.base.OzoBaseApplication

/** Texts of the app's resources, for code that has no context at hand. */
object ResourceUtils {
    /**
     * Goes through the application's context, so it needs no activity to be alive.
     */
    @JvmStatic
    fun getString(resId: Int): String = OzoBaseApplication.getInstance().getString(resId)
}
