/*
 * Posts each OzoReportListBean it receives into the given OzoReportViewModel's reportList.
 */
package com.alroto.ozo.module.agora.viewmodel

import com.alroto.ozo.libozocommon.bean.report.OzoReportListBean
import viewmodel.OzoReportViewModel

class OzoReportViewModelGetReportList1 (
    val viewModel: OzoReportViewModel
):Function1<OzoReportListBean, Unit> {
        override operator fun invoke(it: OzoReportListBean) {
viewModel.reportList.postValue(it)
        }
}
