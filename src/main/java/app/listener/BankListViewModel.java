/*
 * Requests a region's withdrawal banks through the shared Retrofit client and hands the response
 * to a callback object bound to this view model.
 */
package app.listener;

import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.bean.WithdrawBankItemData;

import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import retrofit2.Retrofit;

import com.jalrivio.module.earning.bind.bank.BankListViewModelGetBanksData1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BankListViewModel extends OzoBaseVM {

    public final MutableLiveData<List<WithdrawBankItemData>> bankListLiveData = new MutableLiveData<>();
	/**
	 * Maps string keys to integers; LinkedHashMap keeps the keys in the order they were added.
	 */
	public final Map<String, Integer> bankIndexMap = new LinkedHashMap<>();

    /** Loads the banks of a withdrawal region; the grouped list arrives in bankListLiveData. */
    public final void getBanksData(String region) {
        Retrofit retrofit = RetrofitHolder.retrofit;
        // Retrofit must be set up before this call; otherwise it throws IllegalStateException
        // before any request is sent.
        if (retrofit == null) {
            throw new IllegalStateException("Required value was null.");
        }
        requestShowFailed(applyIoMain(retrofit.create(OzoApi.class).getWithdrawBank(region)), new BankListViewModelGetBanksData1(this));
    }
}
