/*
 * Observer that ignores the changed value and starts a new IM login for the stored activity on
 * every change, with ImLoginCallback handling a successful login; a null or repeated value
 * triggers a login just the same.
 */
package app.event;

import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.zallevio.lib.im.IMOzoHelper;

import java.util.Objects;

public final class TimestampObserver implements Observer {

    public final OzoBaseActivity activity;

    public TimestampObserver(OzoBaseActivity ozoBaseActivity) {
        this.activity = ozoBaseActivity;
    }

    @Override
    public void onChanged(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("TS", "tag");
        OzoBaseActivity ozoBaseActivity = this.activity;
        int type = 0;
        Objects.requireNonNull(ozoBaseActivity);
        IMOzoHelper helper = IMOzoHelper.getInstance();
        IMOzoHelper.getInstance().login(new ImLoginCallback(ozoBaseActivity));
    }
}
