/*
 * Shows a full-screen dialog listing the payment methods for one charge item. It reads a
 * serialized RechargeMethodBean under "data" and a string under "sku_id" from its arguments. It
 * shows the diamond count and price, and fills a list through PayerMaxRechargeAdapter. Item-child
 * clicks go to ActionCallback, which gets this fragment and a holder for a matching charge item;
 * the cancel icon goes to CancelClickListener. While the dialog is shown its window stays awake
 * and is marked secure, and keep-awake is cleared on dismiss.
 */
package com.alroto.ozo.libozocommon.pay

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recharge.adapter.PayerMaxRechargeAdapter
import app.main.ui.CancelClickListener
import com.alroto.ozo.libozocommon.R
import com.alroto.ozo.libozocommon.bean.RechargeMethodBean
import com.alroto.ozo.libozocommon.bean.RechargeMethodItem
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeItemBean
import kotlin.jvm.internal.Ref
import app.ozo.callback.ActionCallback

/**
 * 充值方式选择界面
 */
class OzoRechargeMethodFragment : DialogFragment() {
    private var rootView: View? = null
    private var dialog: Dialog? = null
    private var rechargeData: RechargeMethodBean? = null
    private var skuId: String? = null
    /**
     * Defaults to a no-op, so calling it before a caller assigns a handler does nothing.
     */
    var selectCallback: (item: RechargeMethodItem?) -> Unit = {}

    /**
     * The dialog only exists after onCreateDialog, so the window flags are set here. FLAG_SECURE
     * blocks screenshots and display on non-secure screens.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog = getDialog()
        if (dialog != null) {
            dialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            dialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.picture_color_transparent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_recharge_method, container, false)
        // The cast yields null when the argument is missing, but throws ClassCastException if it
        // holds another type.
        rechargeData = arguments?.getSerializable("data") as RechargeMethodBean?
        skuId = arguments?.getString("sku_id")
        rootView?.run {
            // Each !! throws if the inflated layout lacks that view id. The diamond count shows 0
            // when the bean or its field is missing.
            findViewById<TextView>(R.id.tv_diamond)!!.text =
                (rechargeData?.diamond ?: 0).toString()
            findViewById<TextView>(R.id.tv_payment)!!.also { textView ->
                val amount = rechargeData?.amount ?: -1.0
                (if (amount < 1) {
                    val doubleVal =
                        (rechargeData?.dollar ?: .0) / 100.0
                    "USD" to doubleVal
                } else {
                    val doubleVal =
                        (rechargeData?.amount ?: .0) / 100.0
                    (rechargeData?.currencySign ?: "") to doubleVal
                }).run {
                    textView.text =
                        getString(R.string.recharge_method_payment_format, first, second.toString())
                }
            }

            findViewById<RecyclerView>(R.id.recycler_view)!!.run {
                layoutManager = LinearLayoutManager(activity)
                // The adapter is only set when the bean has a list; otherwise the RecyclerView
                // stays empty.
                rechargeData?.list?.let { list ->
                    val isOneMonthCard =
                        rechargeData?.item_ids?.isNullOrEmpty() == false && !skuId.isNullOrEmpty() &&
                            rechargeData!!.item_ids!!.contains(skuId!!)
                    val payermaxHistory = rechargeData?.payermax_history
                    // A mutable holder: the adapter receives its current element, while
                    // ActionCallback receives the holder object itself.
                    val firstItem = Ref.ObjectRef<OzoChargeItemBean?>()
                    if (isOneMonthCard) {
                        // Picks the first charge item from the manager's view model whose id
                        // string is in sku_ids. It stays null when no view model is bound or
                        // nothing matches.
                        firstItem.element =
                            OzoPaymentManager.instance.viewModel?.chargeItems?.find { value ->
                                rechargeData?.sku_ids?.contains(value.id.toString()) == true
                            }
                    }
                    // toMutableList gives the adapter its own copy, so changes made in the adapter
                    // do not touch the bean's list.
                    this.adapter = PayerMaxRechargeAdapter(
                        list.toMutableList(),
                        payermaxHistory,
                        isOneMonthCard,
                        firstItem.element,
                        rechargeData
                    ).apply {
                        setOnItemChildClickListener(ActionCallback(this@OzoRechargeMethodFragment, firstItem))
                    }
                }
            }
            findViewById<View>(R.id.iv_cancel)!!.setOnClickListener(CancelClickListener(this@OzoRechargeMethodFragment))
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Uses the dialog field captured in onActivityCreated rather than the parameter. Only
        // keep-screen-on is cleared; FLAG_SECURE stays on the window.
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
