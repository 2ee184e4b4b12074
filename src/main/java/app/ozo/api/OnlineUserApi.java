package app.ozo.api;

import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUser;
import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUserResponse;

import mk.f_2;

import sn.k_2;
import sn.o_2;

public interface OnlineUserApi {
    /**
     * Uses a fixed absolute URL and a JSON body, so it ignores the base URL the other interfaces
     * share.
     */
    @k_2({"Content-Type: application/json", "systemId: test"})
    @o_2("http://192.168.4.12:6000/api/get_online_list")
    f_2<OzoWsApiOnlineUserResponse> getOnlineList(@sn.a_2 OzoWsApiOnlineUser ozoWsApiOnlineUser);

}
