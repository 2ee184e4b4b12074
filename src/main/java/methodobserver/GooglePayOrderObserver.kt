package methodobserver

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.alroto.ozo.libozocommon.bean.RechargeMethodBean
import com.alroto.ozo.libozocommon.pay.OzoPaymentManager
import com.alroto.ozo.libozocommon.pay.OzoPaymentViewModel
import com.alroto.ozo.libozocommon.pay.OzoRechargeMethodFragment

/**
 * When the ways to pay for a chosen charge item arrive, shows them; the way picked becomes the
 * order's recharge method and the order is placed.
 */
class GooglePayOrderObserver(
    val manager: OzoPaymentManager,
    val viewModel: OzoPaymentViewModel,
    val activity: AppCompatActivity,
) : Observer<RechargeMethodBean> {
    override fun onChanged(bean: RechargeMethodBean?) {
        // A null value shows nothing.
        if (bean == null) {
            return
        }
        val fragment = OzoRechargeMethodFragment()
        // The sku is read from the view model at the moment the list is shown.
        fragment.arguments = bundleOf("data" to bean, "sku_id" to viewModel.productId)
        // A null pick places no order and leaves the stored method as it was.
        fragment.selectCallback = { item ->
            if (item != null) {
                // The method is stored before the order is placed, so the view model holds the one
                // this order used.
                viewModel.selectedMethod = item
                viewModel.addOrder(item.method)
            }
        }
        fragment.show(activity.supportFragmentManager, "recharge_method")
    }
}
