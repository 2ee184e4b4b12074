/*
 * Shows a dialog with a circular numeric progress bar that a ValueAnimator drives from 0 to 100.
 * The dialog cannot be cancelled by the back key or by an outside tap. A cancel text view is the
 * only control that closes it.
 */
package com.faceunity.ui.dialog

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.faceunity.ui.R

class ProgressDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(R.layout.dialog_progress, container, false)
        (rootView.findViewById<View>(R.id.tv_cancel) as TextView).setOnClickListener {
            dismiss()
        }
        with(rootView.findViewById<View>(R.id.cnpb_progress) as CircleNumberProgressBar) {
            // With a zero duration the animator ends on its first frame, so the bar moves straight
            // to 100.
            val animDuration = 0L
            with(ValueAnimator.ofInt(0, 100).setDuration(animDuration)) {
                // ofInt yields Int values, so the cast holds. Each update writes to the progress
                // of the bar, which is the receiver of the outer with block.
                addUpdateListener { animation ->
                    progress = animation.animatedValue as Int
                }
                start()
            }
        }
        // Without this, the back key or an outside tap would close the dialog past the cancel
        // text.
        isCancelable = false
        return rootView
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

    }

}
