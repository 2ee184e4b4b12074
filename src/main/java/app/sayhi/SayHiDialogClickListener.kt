/*
 * Handles the buttons of the say-hi recommendation dialog: mode 0 only closes it, and any other
 * mode sends a group say-hi before closing. For the send, the target uid string comes from the
 * first entry of startBean.res when sayHiType is "1", and otherwise from
 * dialog.getJoinUnselectedUids over the adapter's beans. The request is built from OzoApi through
 * RetrofitHolder and run by the main activity's view model, with SayHiRecommAction and
 * SayHiRecommNoOpFailure passed as its callbacks. The dialog is dismissed in every branch.
 */
package app.sayhi

import android.view.View
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.main.activity.MainOzoActivity
import com.alroto.ozo.module.main.dialog.OzoSayHiRecommDialog
import com.alroto.ozo.module.main.dialog.SayHiRecommAction
import com.alroto.ozo.module.main.dialog.SayHiRecommNoOpFailure
import com.alroto.ozo.module.main.viewmodel.OzoMainViewModel
import org.json.JSONObject

/**
 * mode 0 selects the close behaviour, and every other value selects send.
 */
class SayHiDialogClickListener(val dialog: OzoSayHiRecommDialog, val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (dialog.sayHiType == "1") {
                    val pageParams = JSONObject()
                    pageParams.put("action", "关闭弹窗")
                    pageParams.put("anchor_uid", dialog.anchorUid)

                } else {
                    val pageParams = JSONObject()
                    pageParams.put("action", "关闭弹窗")
                    pageParams.put("anchor_uid", dialog.anchorUid)

                }
            }
            else -> if (dialog.context is MainOzoActivity) {
                val pageParams: JSONObject
                val anchorsUid: String?
                anchorsUid = if (dialog.sayHiType == "1") {
                    pageParams = JSONObject()
                    pageParams.put("action", "SayHi")
                    pageParams.put("anchor_uid", dialog.anchorUid)
                    // startBean must be non-null here with a non-empty res list, or this line
                    // throws.
                    dialog.startBean!!.res[0].uid
                } else {
                    pageParams = JSONObject()
                    pageParams.put("action", "SayHi")
                    pageParams.put("anchor_uid", dialog.anchorUid)
                    dialog.getJoinUnselectedUids(dialog.adapter?.beans)
                }
                // A null or whitespace-only uid string skips the request, but the dialog is still
                // dismissed below.
                if (anchorsUid != null&&anchorsUid.trim().isNotEmpty()) {
                    val activity = dialog.context as MainOzoActivity
                    val vm: OzoBaseVM = activity.viewModel as OzoMainViewModel
                    vm.request(
                        with(vm) {
                            // with(vm) makes the view model the receiver so that applyLoading
                            // resolves against it. checkNotNull throws if RetrofitHolder has no
                            // Retrofit instance yet.
                            checkNotNull(RetrofitHolder.retrofit).create(
                                OzoApi::class.java
                            ).sendGroupSayHi(dialog.sayHiType, anchorsUid).applyLoading()
                        },
                        SayHiRecommAction(dialog, activity, anchorsUid),
                        SayHiRecommNoOpFailure)
                }
            }
        }
        // This runs for both modes, whether or not a request was started.
        dialog.dismiss()
    }

}
