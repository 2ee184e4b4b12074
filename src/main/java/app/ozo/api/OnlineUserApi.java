/*
 * One Retrofit call that posts the request object as a JSON body and emits the online-user list
 * response as an RxJava Observable.
 */
package app.ozo.api;

import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUser;
import com.alroto.ozo.libozocommon.bean.OzoWsApiOnlineUserResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;

public interface OnlineUserApi {
    /**
     * An absolute URL here overrides Retrofit's base URL.
     */
    @Headers({"Content-Type: application/json", "systemId: test"})
    @POST("http://192.168.4.12:6000/api/get_online_list")
    Observable<OzoWsApiOnlineUserResponse> getOnlineList(@Body OzoWsApiOnlineUser ozoWsApiOnlineUser);

}
