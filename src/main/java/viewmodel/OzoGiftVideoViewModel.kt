package viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitHolder
import app.ozo.api.ChargeApi
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.module.agora.viewmodel.OzoGiftVideoViewModelToConsume1
import com.alroto.ozo.module.agora.viewmodel.OzoGiftVideoViewModelToConsume2

/** The gift pop-up's view model: consumes the diamonds of a gift and posts whether it went through. */
class OzoGiftVideoViewModel : OzoBaseVM() {

    /**
     * Has no value until a consume has answered, so an observer gets nothing before then.
     */
    val consumeResult = MutableLiveData<Boolean>()

    fun consume(params: HashMap<String, String>) {
        // The two handlers are given this view model, and that is how they can post consumeResult.
        request(
            RetrofitHolder.create(ChargeApi::class.java).consumeAccount(params).applyIoMain(),
            OzoGiftVideoViewModelToConsume1(this),
            OzoGiftVideoViewModelToConsume2(this)
        )
    }
}
