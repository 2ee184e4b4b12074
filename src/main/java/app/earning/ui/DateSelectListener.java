package app.earning.ui;

import android.view.View;

import com.jalrivio.module.earning.earningdetail.MyEarningDetailActivity;
import com.jalrivio.module.earning.earningdetail.MyEarningDetailViewModel;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The pickers of the earning detail page: mode 0 the month (posted to the view model as a yyyyMM
 * string, not as a Date), mode 1 the record type (its option index, posted as the number).
 */
public final class DateSelectListener extends Object implements OnTimeSelectListener, OnOptionsSelectListener {
    public final MyEarningDetailActivity activity;
    public final int mode;

    //日期
    @Override
    public void onTimeSelect(Date date, View v) {
        MyEarningDetailActivity host = activity;
        int zero = MyEarningDetailActivity.ZERO;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ((MyEarningDetailViewModel)host.getViewModel()).dateLiveData.postValue(new SimpleDateFormat("yyyyMM").format(new Date(date.getTime())));
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        ((MyEarningDetailViewModel) activity.getViewModel()).numberLiveData.postValue(options1);
    }

    public DateSelectListener(MyEarningDetailActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }
}
