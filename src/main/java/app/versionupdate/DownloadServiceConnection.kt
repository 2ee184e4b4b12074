/*
 * Starts a download once the download service binds: the binder is cast to the service's own
 * binder type, and the dialog's update info is handed to it with a callback that reports back to
 * that dialog.
 */
package app.versionupdate

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.alroto.ozo.libozocommon.ozoupdate.OzoUpdateDialogFragment
import com.alroto.ozo.libozocommon.ozoupdate.service.OzoDownloadService

class DownloadServiceConnection(private val dialogFragment: OzoUpdateDialogFragment) :
    ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        val downloadBinder = service as OzoDownloadService.DownloadBinder
        // If the dialog has no update info yet, no download starts.
        val app = dialogFragment.updateInfo ?: return
        downloadBinder.startDownload(app, UpdateDownloadCallback(dialogFragment))
    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }

}
