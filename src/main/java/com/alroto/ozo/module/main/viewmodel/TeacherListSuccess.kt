/*
 * Success callback that posts an anchor list bean to teacherList only when its list is non-null;
 * otherwise nothing is posted.
 */
package com.alroto.ozo.module.main.viewmodel

import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean

class TeacherListSuccess(private val viewModel : OzoSetViewModel) : Function1<OzoSetAnchorListBean, Unit> {
    override fun invoke(it: OzoSetAnchorListBean) {
        if (it.list != null) {
            viewModel.teacherList.postValue(it)
        }
    }
}
