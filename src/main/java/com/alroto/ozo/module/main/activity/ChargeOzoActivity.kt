/*
 * Lists recharge items at the "/main/charge" route and starts a purchase for the one tapped.
 * initData requests the list from OzoChargeViewModel. initObserver binds the screen to
 * OzoPaymentManager and routes its loading signals, the view model's list streams and three shared
 * KeyedLiveDataStore keys into ChargeActivityObserver, tagged 0 to 6. onItemSelected takes the
 * tapped item from the adapter, logs an analytics event and passes the item to startRecharge.
 * scenario is filled from the intent by the generated ARouter injector.
 */
package com.alroto.ozo.module.main.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.callbacks.KeyedLiveDataStore
import item.callback.ActionCallback
import app.anchor.chat.ChargeItemAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alroto.ozo.libozocommon.base.OzoBaseActivity
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean
import com.alroto.ozo.libozocommon.pay.OzoPaymentManager
import com.alroto.ozo.module.main.R
import com.alroto.ozo.module.main.viewmodel.OzoChargeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.main.ui.ChargeActivityObserver
import app.main.ui.SupportClickListener
import org.json.JSONObject
import app.util.DeviceInfo2
import app.util.ImmersiveBarHelper
import app.util.ToastUtils

@Route(path = "/main/charge")
class ChargeOzoActivity : OzoBaseActivity(), ActionCallback {

    /**
     * Filled by ARouter injection; it stays empty when the intent does not carry "scenario".
     */
    @JvmField
    @Autowired(name = "scenario")
    var scenario = ""
    @JvmField var adapter: ChargeItemAdapter? = null

    @JvmField var scenarioText : String? = null;

    @JvmField var selectedItem: OzoChargeItemBean? = null

    /**
     * All observers are bound to this activity's lifecycle, so they stop when it is destroyed.
     */
    override fun initObserver() {
        val manager = OzoPaymentManager.getInstance()
        // The manager's view model is read after binding; if it is null, the safe calls quietly
        // skip both loading observers.
        manager.bindActivity(this)
        manager.viewModel?.requestStatusChange?.showLoading?.observe(this, ChargeActivityObserver(this, 0))
        manager.viewModel?.requestStatusChange?.dismissLoading?.observe(this, ChargeActivityObserver(this, 1))

        (viewModel as OzoChargeViewModel).refreshChargeList.observe(this, ChargeActivityObserver(this, 2))
        (viewModel as OzoChargeViewModel).chargeList.observe(this, ChargeActivityObserver(this, 3))
        // These keys are shared across the app, so any code that sets them reaches this screen
        // while it is active.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusRechargeChange").observe(this, ChargeActivityObserver(this, 4))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("liveDataBusGooglePaySuccess").observe(this, ChargeActivityObserver(this, 5))
        KeyedLiveDataStore.getInstance().getOrCreateLiveData<Any?>("pay_result_back").observe(this, ChargeActivityObserver(this, 6))

    }

    override fun initData() {
        // If appContext is null, the package name is null, the check below fails, and the list
        // loads normally.
        val appPackageName : String? = DeviceInfo2.appContext?.let {
            context ->
            var packageInfo : PackageInfo = context.packageManager.getPackageInfo(
                context.packageName, 0
            )
            packageInfo.packageName
        }

        // The charge screen closes at once only in the anchor app build.
        if ("com.ts.lisa.live.anchor" == appPackageName){
            finish()
            // Returning here skips the charge-list request, so nothing else runs for a closing
            // screen.
            return;
        }

        (viewModel as OzoChargeViewModel).getChargeBean(false)
    }

    override fun initView() {
        ImmersiveBarHelper.setStatusBarColor(this, Color.WHITE, 0);
        // Opening the screen sends "Dia_shop_arr" twice: once here with an empty "From", and again
        // below with the current pageUrl.
        val jso = JSONObject()
        jso.put("From", "")
        SensorsDataAPI.sharedInstance().track("Dia_shop_arr", jso)
        ImmersiveBarHelper.setLightMode(this)
        (findViewCached(R.id.iv_black) as AppCompatImageView).setOnClickListener(
            SupportClickListener(
                this,
                0
            )
        )
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        (findViewCached(R.id.recy_charge) as RecyclerView).layoutManager = manager
        // Starts empty; the rows come later through the chargeList observer tagged 3.
        adapter = ChargeItemAdapter(this,ArrayList(),this)
        (findViewCached(R.id.recy_charge) as RecyclerView).adapter = adapter
        val allJso = JSONObject()
        allJso.put("From", OzoBaseApplication.getInstance().pageUrl)
        SensorsDataAPI.sharedInstance().track("Dia_shop_arr", allJso)

        // The customer-service tap shares SupportClickListener with the back button, and is told
        // apart by tag 1 versus 0.
        findViewById<AppCompatTextView>(R.id.tv_custom_service)!!.setOnClickListener(
            SupportClickListener(
                this,
                1
            )
        )

    }

    override fun createViewModel(): OzoBaseVM {
        return ViewModelProvider(this)[OzoChargeViewModel::class.java];
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_charge
    }

    /**
     * The loading indicator targets loading_layout when the layout has it, otherwise the whole
     * activity.
     */
    override fun getLoadTarget(): Any {
        return findViewById<View>(R.id.loading_layout) ?: this;
    }

    override fun handleCode(code: Int) {

    }

    override fun finish() {
        super.finish()

    }

    override fun onItemSelected(position: Int) {
        // Throws if the adapter or its items are null, or if the position is outside the list.
        this.selectedItem = adapter!!.items!![position];
        val jso = JSONObject()
        jso.put("From", OzoBaseApplication.getInstance().pageUrl);
        jso.put("diamonds", selectedItem?.diamond);
        jso.put("dollar", selectedItem?.dollar?.div(100)?.toDouble());
        SensorsDataAPI.sharedInstance().track("", jso)
        // The selected item is passed to OzoPaymentManager, which was bound to this activity in
        // initObserver.
        OzoPaymentManager.getInstance().startRecharge(selectedItem,"1");
    }

    fun copyToClipboard(content: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, and a toast confirms the copy.
        val clip = ClipData.newPlainText(null, content)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showResourceText(R.string.copy_success);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both window flags are cleared, so the screen may turn off while it is open.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    val viewCache = mutableMapOf<Int, View>()

    /**
     * Views are cached by id after the first non-null lookup; ids that are not found are never
     * cached.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
