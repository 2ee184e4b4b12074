/*
 * Long-click handler shared by three screens. Each constructor stores its screen and a case
 * number: 0 for the token login activity, 1 for the login activity and 2 for the mine fragment.
 * onLongClick switches on that number. Every case only checks that the stored screen is non-null
 * and returns true, so the long click is reported as consumed and nothing else happens.
 */
package app.login;

import android.view.View;

import com.alroto.ozo.module.login.LoginWithTokenOzoActivity;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.main.mine.OzoMineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final int id;
    public final Object target;

    public ActivityLongClickListener(OzoLoginActivity ozoLoginActivity) {
        this.id = 1;
        this.target = ozoLoginActivity;
    }

    public ActivityLongClickListener(LoginWithTokenOzoActivity loginWithTokenOzoActivity) {
        this.id = 0;
        this.target = loginWithTokenOzoActivity;
    }

    public ActivityLongClickListener(OzoMineFragment ozoMineFragment) {
        this.id = 2;
        this.target = ozoMineFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Any id other than 0 or 1 goes to default, which casts the target to the fragment. Since
        // only the constructors set id, that case is reached only with 2.
        switch (this.id) {
            case 0:
                int tokenFlag = LoginWithTokenOzoActivity.defaultFlag;
                Intrinsics.checkNotNullParameter((LoginWithTokenOzoActivity) this.target, "this$0");
                return true;
            case 1:
                int loginFlag = OzoLoginActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter((OzoLoginActivity) this.target, "this$0");
                return true;
            default:
                int mineFlag = 0;
                Intrinsics.checkNotNullParameter((OzoMineFragment) this.target, "this$0");
                return true;
        }
    }
}
