/*
 * Observes reported request errors for one screen. Values that are not OzoBaseData are ignored. A
 * code registered in the manager's callbacks runs its action instead of any toast.
 */
package errorcode;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager;

import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's observer of reported request errors: a code that has a registered action runs it,
 * any other error shows its message.
 */
public final class ErrorCodeObserver implements Observer<Object> {
    public final OzoRequestErrorCodeManager manager;
    public final Activity activity;

    public ErrorCodeObserver(OzoRequestErrorCodeManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        // Nothing runs once the screen is finishing, so no action or toast follows a closed
        // screen.
        if (!(value instanceof OzoBaseData) || activity.isFinishing()) {
            return;
        }
        OzoBaseData error = (OzoBaseData) value;
        // If a code has an action, it runs and no toast appears. An unregistered code with an
        // empty message shows nothing.
        Function0<Unit> action = manager.callbacks.get(error.getCode());
        if (action != null) {
            action.invoke();
        } else if (!TextUtils.isEmpty(error.getMsg())) {
            ToastUtils.showText(error.getMsg(), Toast.LENGTH_SHORT);
        }
    }
}
