package app.agora.api;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.agora.OzoMatchRequestBean;
import com.alroto.ozo.libozocommon.bean.agora.OzoRefuseTokenBean;

import mk.f_2;

import sn.c_2;
import sn.e_2;
import sn.k_2;
import sn.o_2;

public interface AgoraApi {

    @k_2("group: AGORA")
    @sn.f_2("/agora/token")
    f_2<OzoRefuseTokenBean> fetchToken();

    @k_2("group: AGORA")
    @o_2("/agora/conn")
    @e_2
    f_2<OzoMatchRequestBean> connect(
        @c_2("conn_type") String connType,
        @c_2("channel_name") String channelName,
        @c_2("scenario") String scenario,
        @c_2("method") String preference
    );

    @k_2("group: AGORA")
    @o_2("/agora/connV2")
    @e_2
    f_2<OzoMatchRequestBean> connectV2(
        @c_2("conn_type") String connType,
        @c_2("channel_name") String channelName,
        @c_2("scenario") String scenario
    );

    @k_2("group: AGORA")
    @o_2("/agora/start")
    @e_2
    f_2<OzoBaseData> startChannel(
        @c_2("id") String logId,
        @c_2("channel_name") String channelName
    );

    @k_2("group: AGORA")
    @o_2("/agora/timeout")
    @e_2
    f_2<OzoBaseData> reportTimeout(
        @c_2("uid") String userId,
        @c_2("scenario") String scenario,
        @c_2("status_to") Integer status
    );

    @k_2("group: AGORA")
    @o_2("/agora/hangUp")
    @e_2
    f_2<OzoBaseData> reportHangUp(
        @c_2("uid") String callerId,
        @c_2("nickname") String nickname,
        @c_2("scenario") String scenario,
        @c_2("status_to") Integer statusTo,
        @c_2("method") String method
    );

    @k_2("group: AGORA")
    @o_2("/agora/videoCall")
    @e_2
    f_2<OzoMatchRequestBean> requestVideoCall(
        @c_2("to_uid") String userId,
        @c_2("scenario") String scenario,
        @c_2("nickname") String nickName,
        @c_2("video_scenario") String videoScenario,
        @c_2("method") String method
    );

    @k_2("group: AGORA")
    @o_2("/agora/videoCallV2")
    @e_2
    f_2<OzoMatchRequestBean> requestVideoCallV2(
        @c_2("to_uid") String userId,
        @c_2("scenario") String scenario,
        @c_2("video_scenario") String videoScenario
    );

    @k_2("group: AGORA")
    @o_2("/agora/hangUpLog")
    @e_2
    f_2<OzoBaseData> reportHangUpLog(
        @c_2("id") String logId,
        @c_2("uid") String userId,
        @c_2("scenario") String scenario,
        @c_2("role") String role,
        @c_2("hangup_type") String hangType,
        @c_2("other_uid") String otherUid,
        @c_2("duration") String duration,
        @c_2("method") String method
    );
}
