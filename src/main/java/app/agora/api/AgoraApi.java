/*
 * Declares the Retrofit endpoints for calls: fetching a token, connecting to a channel, starting a
 * channel, requesting a video call, and reporting timeouts and hang-ups. Each method returns an
 * RxJava Observable that sends its request when subscribed, and every one carries the header
 * "group: AGORA". The POST methods are form-encoded, so each parameter becomes the named field
 * shown beside it rather than a JSON body. The V2 variants of connect and video call send the same
 * fields as their originals, minus method and, for the video call, nickname.
 */
package app.agora.api;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.agora.OzoMatchRequestBean;
import com.alroto.ozo.libozocommon.bean.agora.OzoRefuseTokenBean;

import io.reactivex.Observable;
import retrofit2.http.GET;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AgoraApi {

    @Headers("group: AGORA")
    @GET("/agora/token")
    Observable<OzoRefuseTokenBean> fetchToken();

    /**
     * The Java parameter preference goes out under the form field name method, matching the field
     * used by the other calls.
     */
    @Headers("group: AGORA")
    @POST("/agora/conn")
    @FormUrlEncoded
    Observable<OzoMatchRequestBean> connect(
        @Field("conn_type") String connType,
        @Field("channel_name") String channelName,
        @Field("scenario") String scenario,
        @Field("method") String preference
    );

    @Headers("group: AGORA")
    @POST("/agora/connV2")
    @FormUrlEncoded
    Observable<OzoMatchRequestBean> connectV2(
        @Field("conn_type") String connType,
        @Field("channel_name") String channelName,
        @Field("scenario") String scenario
    );

    @Headers("group: AGORA")
    @POST("/agora/start")
    @FormUrlEncoded
    Observable<OzoBaseData> startChannel(
        @Field("id") String logId,
        @Field("channel_name") String channelName
    );

    /**
     * status is an Integer, so Retrofit writes it as its decimal string in the status_to field.
     */
    @Headers("group: AGORA")
    @POST("/agora/timeout")
    @FormUrlEncoded
    Observable<OzoBaseData> reportTimeout(
        @Field("uid") String userId,
        @Field("scenario") String scenario,
        @Field("status_to") Integer status
    );

    /**
     * callerId is sent as uid, the same field name that reportTimeout and reportHangUpLog use for
     * their user ids.
     */
    @Headers("group: AGORA")
    @POST("/agora/hangUp")
    @FormUrlEncoded
    Observable<OzoBaseData> reportHangUp(
        @Field("uid") String callerId,
        @Field("nickname") String nickname,
        @Field("scenario") String scenario,
        @Field("status_to") Integer statusTo,
        @Field("method") String method
    );

    @Headers("group: AGORA")
    @POST("/agora/videoCall")
    @FormUrlEncoded
    Observable<OzoMatchRequestBean> requestVideoCall(
        @Field("to_uid") String userId,
        @Field("scenario") String scenario,
        @Field("nickname") String nickName,
        @Field("video_scenario") String videoScenario,
        @Field("method") String method
    );

    @Headers("group: AGORA")
    @POST("/agora/videoCallV2")
    @FormUrlEncoded
    Observable<OzoMatchRequestBean> requestVideoCallV2(
        @Field("to_uid") String userId,
        @Field("scenario") String scenario,
        @Field("video_scenario") String videoScenario
    );

    /**
     * duration is taken as a String, so the caller formats the value before sending; nothing here
     * checks its units or range.
     */
    @Headers("group: AGORA")
    @POST("/agora/hangUpLog")
    @FormUrlEncoded
    Observable<OzoBaseData> reportHangUpLog(
        @Field("id") String logId,
        @Field("uid") String userId,
        @Field("scenario") String scenario,
        @Field("role") String role,
        @Field("hangup_type") String hangType,
        @Field("other_uid") String otherUid,
        @Field("duration") String duration,
        @Field("method") String method
    );
}
