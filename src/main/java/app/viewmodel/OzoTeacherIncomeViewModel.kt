/*
 * Builds the award request on the OzoApi service from RetrofitHolder, wraps it with applyLoading,
 * and passes it to the inherited requestShowFailed together with a success handler that holds this
 * view model.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.OzoApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.AwardManageBean
import com.alroto.ozo.module.main.viewmodel.TeacherIncomeManageAwardSuccess

/** The teacher income screen's view model: loads a manager's award figures into awardManage. */
class OzoTeacherIncomeViewModel : OzoBaseVM() {

    val awardManage = MutableLiveData<AwardManageBean>()

    /**
     * Each call sends a new request for the given manage uid.
     */
    fun getManageAward(manageUid: String) {
        requestShowFailed(
            RetrofitHolder.create(OzoApi::class.java).getManageAward(manageUid).applyLoading(),
            TeacherIncomeManageAwardSuccess(this)
        )
    }
}
