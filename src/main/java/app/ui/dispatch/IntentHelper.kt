package app.ui.dispatch

import android.content.Intent
import com.alroto.ozo.libozocommon.bean.WithdrawChannelItemData

/** The extras that the wallet's bind screens read from their intent. */
object IntentHelper {

    /**
     * Puts whether [channel] is bound (its ok equals [boundValue]), its sn and its id on [intent]
     * under the given keys, and returns the channel's payment type.
     */
    @JvmStatic
    fun putBindExtras(
        channel: WithdrawChannelItemData,
        boundValue: String,
        intent: Intent,
        bindKey: String,
        snKey: String,
        idKey: String
    ): String {
        // The flag is true only when ok equals boundValue exactly. A null ok gives false.
        intent.putExtra(bindKey, channel.ok == boundValue)
        intent.putExtra(snKey, channel.sn)
        intent.putExtra(idKey, channel.id)
        // Only the three extras go on the intent. The payment type is returned to the caller
        // instead.
        return channel.payment_type
    }
}
