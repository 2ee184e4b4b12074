package app.callback;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jalrivio.module.earning.settlement.SettleMentDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.settlement.ui.SettlementDetailViewModel;

/**
 * The month picked on the settlement page: it goes to the view model as yyyyMM, whose observer
 * shows it and reloads the list for it.
 */
public final class SettlementDateCallback implements OnTimeSelectListener {
    public final SettleMentDetailActivity activity;

    public SettlementDateCallback(SettleMentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * postValue may be called from any thread. The observer gets the value on the main thread, and
     * quick repeats keep only the last one.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        ((SettlementDetailViewModel) activity.getViewModel()).dateLiveData
                .postValue(new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(date));
    }
}
