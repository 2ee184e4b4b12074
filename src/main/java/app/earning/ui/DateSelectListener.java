package app.earning.ui;

import android.view.View;

import com.jalrivio.module.earning.earningdetail.MyEarningDetailActivity;
import com.jalrivio.module.earning.earningdetail.MyEarningDetailViewModel;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picker's Date is posted to the view model as a formatted string, not as a Date.
 */
public final class DateSelectListener extends Object implements OnTimeSelectListener{
    public final MyEarningDetailActivity activity;

    //日期
    @Override
    public void onTimeSelect(Date date, View v) {
        MyEarningDetailActivity host = activity;
        int zero = MyEarningDetailActivity.ZERO;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ((MyEarningDetailViewModel)host.getViewModel()).dateLiveData.k(new SimpleDateFormat("yyyyMM").format(new Date(date.getTime())));
    }

    public DateSelectListener(MyEarningDetailActivity activity, int mode) {
        super();
        this.activity = activity;
    }
}
