package sayhi

import com.alroto.ozo.libozocommon.bean.OzoSayHiStartBean

/**
 * Reads the recommended greetings that a say-hi start answer carries.
 */
object SayHiBeanUtils {
    /** The entry at index of bean's list, or null when there is no bean. */
    @JvmStatic
    fun itemAt(bean: OzoSayHiStartBean?, index: Int): Any? = bean?.res?.get(index)
}
