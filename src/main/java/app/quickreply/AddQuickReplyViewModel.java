package app.quickreply;

import androidx.lifecycle.t_2;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoSetCommonBean;

/**
 * Holds the result stream for adding a quick reply; the request helpers come from OzoBaseVM.
 */
public final class AddQuickReplyViewModel extends OzoBaseVM {

  public t_2<OzoSetCommonBean> resultLiveData = new t_2<>();
}
