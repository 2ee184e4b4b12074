/*
 * Requests the report configuration off the main thread, receives it on the main thread, and gives
 * it to a success handler built around this view model.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import com.alroto.ozo.module.agora.viewmodel.OzoReportViewModelGetReportList1

/** The report dialog's view model: loads the report reasons into reportList. */
class OzoReportViewModel : OzoBaseVM() {

    val reportList = MutableLiveData<OzoReportListBean>()

    fun getReportList() {
        // The failure handler does nothing, so a failed request leaves reportList as it was.
        request(
            RetrofitHolder.create(OzoApi::class.java).getReportConfig().applyIoMain(),
            OzoReportViewModelGetReportList1(this),
            {}
        )
    }
}
