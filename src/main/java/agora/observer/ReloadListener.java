/*
 * Reload callback for the loading-state pages of three call activities; it records which activity
 * it was built for but does nothing when a reload is requested.
 */
package agora.observer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.alroto.ozo.module.agora.ui.activity.GroupAudioActivity;
import com.alroto.ozo.module.agora.ui.activity.MatchAudioActivity;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;

import java.io.Serializable;

public final class ReloadListener implements Callback.OnReloadListener, Serializable {
    /**
     * Codes 0, 1 and 3 come from the constructor used; 2 is never set here.
     */
    public final int type;
    public final Object target;

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        // Retrying does nothing on any of these screens
    }

    public ReloadListener(GroupAudioActivity target) {
        this.type = 0;
        this.target = target;
    }


    public ReloadListener(MatchAudioActivity target) {
        this.type = 1;
        this.target = target;
    }

    public ReloadListener(OzoMatchVideoFuActivity target) {
        this.type = 3;
        this.target = target;
    }

}
