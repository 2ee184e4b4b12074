/*
 * Shows a fixed-size dialog from the dialog_not_track_face layout that can only be closed with its
 * done button.
 */
package com.faceunity.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.faceunity.ui.R

class NoTrackFaceDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.dialog_not_track_face, container, false)
        val tipMessageView = rootView.findViewById<View>(R.id.tv_tip_message) as TextView
        rootView.findViewById<View>(R.id.btn_done)!!.setOnClickListener {
            dismiss() }
        // Turning off cancelable stops the back key and taps outside from closing the dialog, so
        // btn_done is the only way out.
        isCancelable = false
        return rootView
    }

    /**
     * Both sizes come from dimension resources that getDimensionPixelSize turns into whole pixels
     * for the current screen.
     */
    override fun getDialogWidth(): Int = resources.getDimensionPixelSize(R.dimen.x450)

    override fun getDialogHeight(): Int = resources.getDimensionPixelSize(R.dimen.x490)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

}
