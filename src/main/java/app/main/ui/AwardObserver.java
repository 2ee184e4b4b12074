/*
 * Reacts to loaded award data on the commission screen. Type 0 expects an agent award bean and any
 * other type a salary award bean. Each opens its detail screen with the bean as an extra, or shows
 * a no-data toast when the bean's list is null or empty.
 */
package app.main.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.util.ToastUtils;

import com.alroto.ozo.libozocommon.bean.AgentAwardBean;
import com.alroto.ozo.libozocommon.bean.AgentSalaryAwardBean;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.AgentAwardActivity;
import com.alroto.ozo.module.main.activity.AgentSalaryAwardActivity;
import com.alroto.ozo.module.main.activity.CommissionActivity;

import java.util.Collection;

public final class AwardObserver implements Observer {
    public final int type;
    public final CommissionActivity activity;

    public AwardObserver(CommissionActivity commissionActivity, int i) {
        this.type = i;
        this.activity = commissionActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast in each branch must match the data this observer is registered for; a bean of
        // the other kind fails with a ClassCastException.
        switch (this.type) {
            case 0: {
                Activity activity = this.activity;
                AgentAwardBean bean = (AgentAwardBean) obj;
                Collection list = bean.getList();
                // A present but empty list counts as no data, just like null, so an empty award
                // list never opens the detail screen.
                if (list != null && !list.isEmpty()) {
                    Intent intent = new Intent(activity, AgentAwardActivity.class);
                    intent.putExtra("awardBean", bean);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showFormatted(activity.getString(R.string.no_date));
                }
                break;
            }
            default: {
                Activity activity = this.activity;
                AgentSalaryAwardBean bean = (AgentSalaryAwardBean) obj;
                Collection list = bean.getList();
                if (list != null && !list.isEmpty()) {
                    Intent intent = new Intent(activity, AgentSalaryAwardActivity.class);
                    intent.putExtra("awardSalaryBean", bean);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showFormatted(activity.getString(R.string.no_date));
                }
                break;
            }
        }
    }
}
