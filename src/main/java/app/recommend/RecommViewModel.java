/*
 * View model that issues the recommendation screen's network calls and publishes their results
 * through LiveData fields read by observers. Each method builds a Retrofit service, wraps the call
 * with applyIoMain or applyLoading, and passes it to the base request method with success and
 * failure handlers.
 */
package app.recommend;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoBanUserBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean;
import com.alroto.ozo.libozocommon.bean.user.OzoAccountFreeCardBean;
import com.alroto.ozo.libozocommon.net.RequestFail;
import com.zallevio.module.recomm.GetBanUserFailureCallback;
import com.zallevio.module.recomm.GetBanUserSuccessCallback;
import com.zallevio.module.recomm.GetFreeCardFailureCallback;
import com.zallevio.module.recomm.GetFreeCardSuccessCallback;
import com.zallevio.module.recomm.SayHiFailureCallback;
import com.zallevio.module.recomm.SayHiSuccessCallback;

import java.util.HashMap;

import app.network.RetrofitHolder;
import app.ozo.api.ChargeApi;
import app.ozo.api.OzoApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommViewModel extends OzoBaseVM {

    public MutableLiveData<OzoBaseData> baseDataLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> intLiveData = new MutableLiveData<>();


    public final MutableLiveData<OzoBanUserBean> banUserLiveData = new MutableLiveData<>();

    public final MutableLiveData<OzoAccountFreeCardBean> freeCardLiveData =
            new MutableLiveData<>();

    /** Greets an anchor; a sent greeting sets intLiveData to 1, every answer reaches baseDataLiveData. */
    public final void sayHi(String uid, String scenario, int page) {
        request(applyIoMain(RetrofitHolder.create(OzoApi.class).sendSayHi(uid, scenario, page)),
                new SayHiSuccessCallback(this), new SayHiFailureCallback(this));
    }

    /**
     * Its failure handler is a shared instance that gets no reference to this view model.
     */
    public final void getFreeCard() {
        request(applyIoMain(RetrofitHolder.create(OzoApi.class).getFreeCard()),
                new GetFreeCardSuccessCallback(this), GetFreeCardFailureCallback.INSTANCE);
    }

    /**
     * Unlike sayHi and getFreeCard, this call is wrapped with applyLoading; the ban type string is
     * passed to the API unchanged.
     */
    public final void getBanUser(String banType) {
        request(applyLoading(RetrofitHolder.create(OzoApi.class).getBanUser(banType)),
                new GetBanUserSuccessCallback(this), new GetBanUserFailureCallback(this));
    }

    /** Checks that the balance covers a video call (consume type 2) with the given user. */
    public final void requestVideoCall(String toUid, Function1<CheckOzoBean, Unit> success,
                                       Function1<RequestFail, Unit> failed) {
        // consume_type is put as the Integer 2 and to_uid as given, so a null uid still goes into
        // the map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("consume_type", 2);
        params.put("to_uid", toUid);
        // Unlike the other calls, the results go to the caller's functions rather than to a
        // LiveData field.
        request(applyLoading(RetrofitHolder.create(ChargeApi.class).checkCurrencySufficient(params)), success, failed);
    }
}
