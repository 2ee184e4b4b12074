package app.ozo.api;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.charge.CheckOzoBean;
import com.alroto.ozo.libozocommon.bean.charge.OzoChargeListBean;

import java.util.HashMap;

import mk.f_2;

import sn.k_2;
import sn.o_2;
import sn.u_2;

/**
 * Account and recharge endpoints; the "group" header value picks the ACCOUNT or COMMON set for
 * each call.
 */
public interface ChargeApi {
    /**
     * Form-encoded POST; each params entry becomes one form field.
     */
    @sn.e_2
    @k_2({"group: ACCOUNT"})
    @o_2("/account/consume")
    f_2<OzoBaseData> consumeAccount(@sn.d_2 HashMap<String, String> params);

    /**
     * GET whose params map is sent as query parameters.
     */
    @k_2({"group: ACCOUNT"})
    @sn.f_2("/account/checkCurrencySufficient")
    f_2<CheckOzoBean> checkCurrencySufficient(@u_2 HashMap<String, Object> params);

    @k_2({"group: COMMON"})
    @sn.f_2("/common/rechargeConf")
    f_2<OzoChargeListBean> getRechargeConfig();
}
