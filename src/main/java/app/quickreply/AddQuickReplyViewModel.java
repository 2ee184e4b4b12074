/*
 * Holds one LiveData slot for an OzoSetCommonBean result; the request and loading helpers come
 * from OzoBaseVM.
 */
package app.quickreply;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean;

public final class AddQuickReplyViewModel extends OzoBaseVM {

  public MutableLiveData<OzoSetCommonBean> resultLiveData = new MutableLiveData<>();
}
