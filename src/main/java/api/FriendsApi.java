package api;

import com.zallevio.module.friends.bean.MiFriendsDataOzo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The friends lists of the signed-in user, one page at a time: close friends (both follow each
 * other), the users who follow them, and the users they follow.
 */
public interface FriendsApi {

    /**
     * All three take the same page and size and answer with the same bean, so one list screen can
     * page any of them.
     */
    @GET("/users/friends/list")
    @Headers("group: USER")
    Observable<MiFriendsDataOzo> getFriendList(@Query("page") int page, @Query("size") int size);

    @GET("/users/fans/list")
    @Headers("group: USER")
    Observable<MiFriendsDataOzo> getFlowers(@Query("page") int page, @Query("size") int size);

    @GET("/users/follow/list")
    @Headers("group: USER")
    Observable<MiFriendsDataOzo> getFlowing(@Query("page") int page, @Query("size") int size);
}
