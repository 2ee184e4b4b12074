package app.quickreply;

import androidx.lifecycle.t_2;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean;

/**
 * Holds the result stream for saving the reply list; the request helpers come from OzoBaseVM.
 */
public final class SetCommonLanViewModel extends OzoBaseVM {

  public t_2<OzoSetCommonBean> resultLiveData = new t_2<>();
}
