/*
 * Carries one answer bean plus two separate base-data results, one for saving and one for
 * updating, so observers can tell which call finished.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.newprofile.AnswerBean;

public final class AnswerViewModel extends OzoBaseVM {

    public final MutableLiveData<AnswerBean> answer = new MutableLiveData<>();
    public final MutableLiveData<OzoBaseData> saveResult = new MutableLiveData<>();
    public final MutableLiveData<OzoBaseData> updateResult = new MutableLiveData<>();
}
