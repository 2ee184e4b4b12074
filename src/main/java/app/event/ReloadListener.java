/*
 * Reload callback for LoadSir with four shared instances told apart by id. onReload switches on
 * the id, but every branch only assigns a local and returns, so a reload through any instance has
 * no visible effect from this code.
 */
package app.event;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.module.login.OzoLoginActivity;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.detail.MainDetailPageOzoActivity;

import java.io.Serializable;

public final class ReloadListener implements Callback.OnReloadListener, Serializable {
    public static final ReloadListener backReload;
    public static final ReloadListener detailReload;
    public static final ReloadListener loginReload;
    public static final ReloadListener mainReload;
    /**
     * Chooses the onReload branch; ids outside 0 to 2 use the default branch.
     */
    public final int id;

    static {
        // Instances are created once at class initialization with ids 0 to 3, in the order back,
        // login, main, detail.
        ReloadListener reloadListener = new ReloadListener(0);
        backReload = reloadListener;
        ReloadListener reloadListener2 = new ReloadListener(1);
        loginReload = reloadListener2;
        ReloadListener reloadListener3 = new ReloadListener(2);
        mainReload = reloadListener3;
        ReloadListener reloadListener4 = new ReloadListener(3);
        detailReload = reloadListener4;
    }

    public ReloadListener(int i) {
        this.id = i;
    }

    @Override
    public final void onReload(View view) {
        switch (id) {
            case 0: {
                int type = 0;
                return;
            }
            case 1: {
                int type = OzoLoginActivity.DEFAULT_TYPE;
                return;
            }
            case 2: {
                int type = 0;
                return;
            }
            default: {
                int type = 0;
                return;
            }
        }
    }
}
