/*
 * Shows a retry dialog after an IM login failure. Its retry button hands the uid, token, success
 * callback and the dialog itself to ClickActionListener, so a retry can reuse them and close this
 * dialog.
 */
package com.alroto.ozo.libozocommon.base

import android.view.View
import app.event.ClickActionListener
import app.ui.dialog.CenterDialog
import com.alroto.ozo.libozocommon.R

class LoginFailedDialog(
    private val activity: OzoBaseActivity,
    private val uid: String,
    private val token: String,
    private val success: () -> Unit,
) : CenterDialog(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_im_login_failed
    }

    override fun initViews(holder: ViewHolder2): Boolean {
        val button = holder.findView<View>(R.id.app_retry)
        button.setOnClickListener(ClickActionListener(activity, uid, token,success, this))
        return false
    }

    /**
     * Outside taps never close the dialog, so the retry button is the way out.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }


}
