/*
 * Shows download service progress in an update dialog. onStart swaps the buttons for the progress
 * bar, onProgress fills it, onError closes the dialog and isFileValid shows the install-ready
 * state. Every UI callback returns early while the fragment is being removed, so a closing dialog
 * is never touched.
 */
package app.versionupdate

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.upgrade.ApkInstaller
import com.alroto.ozo.libozocommon.base.OzoBaseApplication
import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment
import com.alroto.ozo.libozocommon.ozoupdate.service.OzoDownloadService
import app.util.AppUtils
import java.io.File
import kotlin.math.roundToInt

class UpdateDownloadCallback(private val dialogFragment: OzoUpdateDialogFragment) :
    OzoDownloadService.ProgressCallback {

    override fun onStart() {
        if (dialogFragment.isRemoving) {
            return
        }
        dialogFragment.progressBar?.visibility = View.VISIBLE
        dialogFragment.installButton?.visibility = View.GONE
        dialogFragment.buttonLayout?.visibility = View.GONE
        (dialogFragment.problemTipView?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
            AppUtils.dpToPx(54)
        // Reassigning the same params makes the view apply the changed top margin.
        dialogFragment.problemTipView?.layoutParams = dialogFragment.problemTipView?.layoutParams
    }

    override fun onProgress(progress: Float, total: Long) {
        if (dialogFragment.isRemoving) {
            return
        }
        // Progress is treated as a fraction, so 0.376 becomes 38 out of a max of 100.
        dialogFragment.progressBar?.progress = (progress * 100).roundToInt()
        dialogFragment.progressBar?.max = 100
    }

    override fun onError(errorMessage: String) {
        if (dialogFragment.isRemoving) {
            return
        }
        dialogFragment.dismissAllowingStateLoss()
    }

    override fun isInstalled(apkFile: File): Boolean {
        // Installing needs the top tracked activity; with none, it returns false and installs
        // nothing.
        val activity = OzoBaseApplication.getInstance().activityTracker.getTopActivity()
        if (activity != null) {
            ApkInstaller.install(activity, apkFile)
            return true
        }
        return false
    }

    override fun isFileValid(apkFile: File): Boolean {
        // Returns true even while the dialog is closing and only skips the UI update.
        if (dialogFragment.isRemoving) {
            return true
        }
        dialogFragment.showInstallReady(apkFile)
        return true
    }

    override fun onBytesDownloaded(totalBytes: Long) {

    }
}
