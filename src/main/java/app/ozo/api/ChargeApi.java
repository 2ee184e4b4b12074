/*
 * Retrofit declarations, each returning an RxJava Observable, for consuming account currency,
 * checking whether the currency suffices, and fetching the recharge configuration.
 */
package app.ozo.api;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeListBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ChargeApi {
    @FormUrlEncoded
    @Headers({"group: ACCOUNT"})
    @POST("/account/consume")
    Observable<OzoBaseData> consumeAccount(@FieldMap HashMap<String, String> params);

    @Headers({"group: ACCOUNT"})
    @GET("/account/checkCurrencySufficient")
    Observable<CheckOzoBean> checkCurrencySufficient(@QueryMap HashMap<String, Object> params);

    @Headers({"group: COMMON"})
    @GET("/common/rechargeConf")
    Observable<OzoChargeListBean> getRechargeConfig();
}
