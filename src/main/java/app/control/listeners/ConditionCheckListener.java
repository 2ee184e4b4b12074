package app.control.listeners;

import android.widget.CompoundButton;

import com.alroto.ozo.libozocommon.bean.OzoAccountListBean;

/** Keeps an account deletion condition's ticked state in its bean as its check box changes. */
public final class ConditionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final OzoAccountListBean bean;

    public ConditionCheckListener(OzoAccountListBean bean) {
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box needs its own listener bound to its own bean. Sharing one listener across rows
        // would tick the wrong condition.
        bean.setCheck(isChecked);
    }
}
