/*
 * Retrofit service for the user's notices, the user center and media uploads; each call is run
 * when its Observable is subscribed.
 */
package app.user.api;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.noticeMsg.NoticeMsgListBean;
import com.alroto.ozo.libozocommon.bean.user.OzoUserImage;
import com.alroto.ozo.libozocommon.bean.user.UserCenterBean;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Each endpoint carries a group string, either USER or COMMON, and returns its bean wrapped in
 * Observable.
 */
public interface AvatarApi {
    @GET("/users/get/notice")
    @Headers("group: USER")
    Observable<NoticeMsgListBean> getNoticePage(@Query("page") int i);

    @GET("/users/center")
    @Headers("group: USER")
    Observable<UserCenterBean> getUserCenter();

    @Headers("group: COMMON")
    @Multipart
    @POST("/common/upload/media")
    Observable<OzoUserImage> uploadMedia(@Part List<MultipartBody.Part> files);

    @GET("/users/all/notice")
    @Headers("group: USER")
    Observable<OzoBaseData> getAllNotices();
}
