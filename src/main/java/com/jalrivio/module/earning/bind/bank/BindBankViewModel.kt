/*
 * Sends the bank account bind request and the bank profile fetch through an OzoApi created from
 * the shared Retrofit instance. Both calls are wrapped with applyLoading and passed to
 * requestShowFailed. Their trailing lambdas post responses to bindResultLiveData and
 * bankInfoLiveData, which UI code observes.
 */
package com.jalrivio.module.earning.bind.bank

import androidx.lifecycle.MutableLiveData
import com.alroto.ozo.libozocommon.base.OzoBaseVM
import com.alroto.ozo.libozocommon.bean.OzoBaseData
import com.alroto.ozo.libozocommon.bean.WithdrawBankInfoDataOzo
import app.network.RetrofitHolder
import app.ozo.api.OzoApi

class BindBankViewModel : OzoBaseVM() {
    @JvmField
    val bindResultLiveData = MutableLiveData<OzoBaseData>()
    @JvmField
    val bankInfoLiveData = MutableLiveData<WithdrawBankInfoDataOzo>()

    @JvmOverloads
    fun bindAccount(
        first_name: String,
        middle_name: String,
        last_name: String,
        bank_code: String,
        account_no: String,
        address: String,
        email: String,
        payment_type: String,
        sn: String,
        phone: String,
        account_type: String = "",
        bank_branch: String = "",
        check_digit: String = "",
        document_id: String = ""
    ) {

        // checkNotNull throws IllegalStateException if RetrofitHolder.retrofit has not been set,
        // so it must be set before any request.
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(
                OzoApi::class.java
            ).addAnchorProfile(
                first_name, middle_name, last_name,
                bank_code, account_no, address, email, payment_type, sn, phone,
                account_type,
                bank_branch,
                check_digit,
                document_id
            ).applyLoading()
        ) {
            // If several results are posted before the main thread runs, observers see only the
            // latest one.
            bindResultLiveData.postValue(it)
        }
    }

    /**
     * Fetches the stored bank profile for the given sn and payment_type.
     */
    fun requestBankInfo(sn: String, payment_type: String) {
        requestShowFailed(
            checkNotNull(RetrofitHolder.retrofit).create(
                OzoApi::class.java
            ).getAnchorProfile(sn, payment_type).applyLoading()
        ) {
            bankInfoLiveData.postValue(it)
        }
    }
}
