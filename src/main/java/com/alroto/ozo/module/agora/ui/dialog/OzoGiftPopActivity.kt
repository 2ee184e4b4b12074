/*
 * Full-screen gift panel page, routed at /video/gift, for sending a gift to the user whose id
 * arrives in the "uid" extra. onCreate builds the view model and an OzoGiftPluginBoard inside
 * gift_layout. It also adds three GiftPopObserver instances, with codes 0, 1 and 2, watching the
 * board's selected gift, the consume result and a shared "VideoFinish" entry. The public fields
 * viewModel, selectedGift, giftBoard and targetId are the state that ConsumeCheckCallback and
 * ConsumeFailCallback read and change. When a message send succeeds, the page posts the gift's
 * dynamic value to the shared "message_send_gift" entry and closes; a tap above the panel also
 * closes it.
 */
package com.alroto.ozo.module.agora.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.pay.callbacks.KeyedLiveDataStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.bean.gift.OzoGiftBean
import com.alroto.ozo.libozocommon.im.event.OzoIMEvent
import com.alroto.ozo.libozocommon.net.RequestFail
import com.alroto.ozo.libozocommon.widget.gift.OzoGiftPluginBoard
import com.alroto.ozo.module.agora.R
import im.ChatEventListener
import com.alibaba.android.arouter.launcher.ARouter
import app.agora.dialog.GiftPopObserver
import app.util.ToastUtils
import viewmodel.OzoGiftVideoViewModel

@Route(path = "/video/gift")
class OzoGiftPopActivity : FragmentActivity(), ChatEventListener {
    @JvmField var viewModel: OzoGiftVideoViewModel? = null
    /**
     * Not assigned in this class; onSendSuccess and ConsumeCheckCallback force-unwrap it, so it
     * must be set before either runs.
     */
    @JvmField var selectedGift: OzoGiftBean? = null
    @JvmField var giftBoard: OzoGiftPluginBoard? = null
    /**
     * Empty until onCreate reads the "uid" extra.
     */
    @JvmField var targetId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gift_layout)
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewModel = ViewModelProvider(this).get(OzoGiftVideoViewModel::class.java)

        // toString() turns a missing extra into the text "null" rather than leaving targetId
        // empty.
        targetId = intent!!.getStringExtra("uid").toString()
        viewModel!!.consumeResult.observe(this, GiftPopObserver(this, 1))
        // The entry is shared by key across the app; observing with this activity as owner ties
        // the observer to the page's lifecycle.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("VideoFinish").observe(this, GiftPopObserver(this, 2))

        giftBoard = OzoGiftPluginBoard(this, this.findViewById(R.id.gift_layout), this, this, R.mipmap.bg_pic_line_black_com)
        // The board and its viewModel are force-unwrapped, so the board must create its view model
        // during construction or this throws.
        giftBoard!!.viewModel!!.loadGiftData()
        // The board's root view is appended to the same gift_layout passed to its constructor.
        this.findViewById<LinearLayout>(R.id.gift_layout)!!.addView(giftBoard!!.rootView)
        giftBoard!!.diamondTotalView!!.setTextColor(Color.WHITE)
        // With ?. no observer is added when the board or its selectedGift is null.
        giftBoard?.selectedGift?.observe(this, GiftPopObserver(this, 0))
    }

    /**
     * Send errors are ignored and the page stays open.
     */
    override fun onSendError(targetId: String?, messageId: String?, code: Int?, message: String?, type: String?, actionTimestamp: Long?) {

    }

    /**
     * The targetId parameter shadows the field, so sendUid gets the id reported by the send, not
     * the one read from the intent.
     */
    override fun onSendSuccess(targetId: String, messageId: String, remark: String) {
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<OzoIMEvent>("message_send_gift").postValue(OzoIMEvent().apply {
            message = selectedGift!!.dynamic
            sendUid = targetId
        })
        supportFinishAfterTransition()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A tap above the gift panel closes the page
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            // Compares the tap's y with the panel's top edge; with the panel's top at 600, a tap
            // at y 400 closes the page and a tap at y 700 does not.
            if (event.y < findViewById<LinearLayout>(R.id.gift_layout)!!.top) {
                supportFinishAfterTransition()
            }

        }
        // The event is passed on whether or not the page is closing.
        return super.onTouchEvent(event)
    }

    /**
     * Stored as a function value so ConsumeFailCallback can call it as activity.checkFail(it).
     */
    val checkFail: (RequestFail) -> Unit = {
        // Error 2031 sends the user to the recharge page
        if (it.errCode == 2031) {
            OzoBaseApplication.getInstance().pageUrl = "gift_nodia"
            ARouter.getInstance().build("/video/charge").withString("scenario", "3")
                .navigation()
            ToastUtils.showFormatted(OzoBaseApplication.getInstance().getString(R.string.common_consume_recharge_toast))
        } else {
            // Any other error code just shows the server's message.
            ToastUtils.showFormatted(it.errorMsg)
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }

}
