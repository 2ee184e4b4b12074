/*
 * Shows charge packages in a full-screen activity, routed at "/video/charge", that acts as a
 * dialog. initData checks the app package and asks OzoChargeViewModel for the list. initView sets
 * up the RecyclerView and the close button. initObserver connects loading state, list updates and
 * keyed LiveData events to ChargeDialogObserver. Picking a row tracks it in Sensors analytics and
 * passes the item to OzoPaymentManager with payScene, which initData derives from the current page
 * URL.
 */
package com.alroto.ozo.module.agora.ui.dialog

import app.chat.adapter.ChargeListAdapter
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.callbacks.KeyedLiveDataStore
import item.callback.ActionCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean
import com.alroto.ozo.libozocommon.pay.OzoPaymentManager
import com.alroto.ozo.module.agora.R
import com.alroto.ozo.module.agora.viewmodel.OzoChargeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.agora.dialog.ChargeDialogObserver
import org.json.JSONObject
import app.util.DeviceInfo2

/**
 * Video Page - Charge Dialog
 * Uses RecyclerView for charge packages, no Dialog fragment
 */
@Route(path = "/video/charge")
class OzoVideoChargeDialog : OzoBaseActivity(), ActionCallback {

    /**
     * The generated ARouter injector fills this from the intent; it stays empty when no extra is
     * given.
     */
    @JvmField
    @Autowired(name = "scenario")
    var scenario: String = ""

    @JvmField var adapter: ChargeListAdapter? = null
    @JvmField var selectedItem: OzoChargeItemBean? = null
    /**
     * The pay scene code is sent with each recharge; it stays "1" until initData maps the page
     * URL.
     */
    @JvmField var payScene: String = "1"

    override fun getLayoutId(): Int = R.layout.dialog_charge

    override fun getLoadTarget(): Any {
        // Falls back to the activity itself when the layout has no loading_layout view.
        return findViewById<View>(R.id.loading_layout) ?: this
    }

    override fun initObserver() {
        val manager = OzoPaymentManager.getInstance()
        // Binds this activity to the shared payment manager before observing its loading state.
        // When the manager has no viewModel, the two loading observers are not registered.
        manager.bindActivity(this)
        manager.viewModel?.requestStatusChange?.showLoading?.observe(this, ChargeDialogObserver(this, 0))
        manager.viewModel?.requestStatusChange?.dismissLoading?.observe(this, ChargeDialogObserver(this, 1))

        (viewModel as OzoChargeViewModel).refreshedChargeList.observe(this, ChargeDialogObserver(this, 2))
        (viewModel as OzoChargeViewModel).chargeList.observe(this, ChargeDialogObserver(this, 3))
        // Each source gets its own ChargeDialogObserver, told apart only by the index from 0 to 7
        // passed along with this activity.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusRechargeChange").observe(this, ChargeDialogObserver(this, 4))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusGooglePaySuccess").observe(this, ChargeDialogObserver(this, 5))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("VideoFinish").observe(this, ChargeDialogObserver(this, 6))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("pay_result_back").observe(this, ChargeDialogObserver(this, 7))
    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this).get(OzoChargeViewModel::class.java)
    }

    override fun initData() {
        val context: Context? = DeviceInfo2.appContext
        val packageName = if (context != null) {
            context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } else {
            ""
        }
        // The activity closes before loading anything when the app context is missing or its
        // package name differs from "com.alroto.ozo.live".
        if ("com.alroto.ozo.live" != packageName) {
            finish()
            return
        }

        (viewModel as OzoChargeViewModel).getChargeBean(false)

        val page = OzoBaseApplication.getInstance().pageUrl
        // A page URL of "gift_dia" gives "8", for example, and any unlisted value gives "1".
        payScene = when (page) {
            "chat_wallet" -> "7"
            "msg_nodia" -> "4"
            "gift_nodia" -> "3"
            "gift_dia" -> "8"
            "video_nodia" -> "2"
            "popup_nodia" -> "5"
            "my" -> "1"
            else -> "1"
        }
    }

    override fun initView() {
        // Stretches the window over the whole screen, so taps above the charge panel land in this
        // activity's onTouchEvent.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        findViewById<AppCompatImageView>(R.id.iv_close)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recy_charge)!!.layoutManager = layoutManager
        adapter = ChargeListAdapter(this, ArrayList(), this)
        findViewById<RecyclerView>(R.id.recy_charge)!!.adapter = adapter

        val json = JSONObject()
        json.put("From", OzoBaseApplication.getInstance().pageUrl)
        SensorsDataAPI.sharedInstance().track("Dia_shop_arr", json)
    }

    override fun onItemSelected(position: Int) {
        // Reads the tapped row from the adapter's current charges; a position outside that list
        // throws.
        selectedItem = adapter!!.charges!![position]
        // The dollar field is tracked divided by 100, so a dollar value of 500 is sent as 5.
        val json: JSONObject = JSONObject().put("From", OzoBaseApplication.getInstance().pageUrl)
            .put("diamonds", selectedItem?.diamond).put("dollar", selectedItem?.dollar?.div(100))
        SensorsDataAPI.sharedInstance().track("Dia_buy", json)
        OzoPaymentManager.getInstance().startRecharge(selectedItem, payScene)
    }

    override fun handleCode(code: Int) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Only a press above the top of the con_charge panel closes the screen. With the panel
            // top at 600 px, a tap at y 300 closes it and a tap at y 700 does not.
            if (event.y < findViewById<ConstraintLayout>(R.id.con_charge)!!.top) {
                supportFinishAfterTransition()
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
