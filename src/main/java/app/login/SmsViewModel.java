/*
 * Holds state for SMS-code login: the entered code, phone number, prefix and region, plus LiveData
 * for account info, phone-code results, config, phone items and a check result. sendSms records
 * the number it sends to before issuing the request, so later steps can read mobile and
 * mobilePrefix.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.OzoAccountInfo;
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean;
import com.alroto.ozo.libozocommon.bean.OzoPhoneItemBean;
import com.alroto.ozo.libozocommon.bean.SendSmsBean;
import com.alroto.ozo.libozocommon.bean.config.OzoConfigBean;
import com.alroto.ozo.libozocommon.net.RequestFail;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Retrofit;

public final class SmsViewModel extends OzoBaseVM {

    public MutableLiveData<Boolean> checkResult = new MutableLiveData<>();

    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * Starts empty and is replaced through setCode.
     */
    public String code = "";

    public String mobile = "";
    public String mobilePrefix = "";

    public final MutableLiveData<OzoAccountInfo> accountInfo = new MutableLiveData<>();

    public final MutableLiveData<OzoPhoneCodeBean> phoneCodeResult = new MutableLiveData<>();

    public final MutableLiveData<OzoConfigBean> configResult = new MutableLiveData<>();

    /**
     * Stores the number and prefix before building the request, so they hold the new values even
     * if the request throws or fails. It requires RetrofitHolder.retrofit to be set, otherwise it
     * throws IllegalStateException. The fixed arguments 1 and "0" go with every request, and
     * results pass straight to the given callbacks after applyIoMain.
     */
    public final void sendSms(String mobile, String mobile_prefix, Function1<? super SendSmsBean, Unit> onSuccess, Function1<? super RequestFail, Unit> onFailed) {
        this.mobile = mobile;
        this.mobilePrefix = mobile_prefix;
        Retrofit retrofit = RetrofitHolder.retrofit;
        if (retrofit == null) {
            throw new IllegalStateException("Required value was null.");
        }
        request(applyIoMain(retrofit.create(OzoApi.class).sendLoginSms(mobile, mobile_prefix, 1, "0")), onSuccess, onFailed);
    }

    public final MutableLiveData<OzoPhoneItemBean> phoneItems = new MutableLiveData<>();

    public String region = "";
}
