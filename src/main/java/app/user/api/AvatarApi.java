package app.user.api;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.noticeMsg.NoticeMsgListBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean;

import java.util.List;

import net.TypedHolderBase;

import okhttp3.MultipartBody;

import sn.f_2;
import sn.k_2;
import sn.l_2;
import sn.o_2;
import sn.q_2;
import sn.t_2;

/**
 * Each endpoint carries a group string, either USER or COMMON, and returns its bean wrapped in
 * TypedHolderBase.
 */
public interface AvatarApi {
    @f_2("/users/get/notice")
    @k_2("group: USER")
    TypedHolderBase<NoticeMsgListBean> getNoticePage(@t_2("page") int i);

    @f_2("/users/center")
    @k_2("group: USER")
    TypedHolderBase<UserCenterBean> getUserCenter();

    @k_2("group: COMMON")
    @l_2
    @o_2("/common/upload/media")
    TypedHolderBase<OzoUserImage> uploadMedia(@q_2 List<MultipartBody.Part> files);

    @f_2("/users/all/notice")
    @k_2("group: USER")
    TypedHolderBase<OzoBaseData> getAllNotices();
}
