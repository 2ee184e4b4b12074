/*
 * Reacts to LiveData values with one of several fixed actions, chosen by the int kind given to the
 * constructor. The five shared instances cover kinds 0 to 4. onChanged casts the incoming value to
 * the type its kind expects, so an instance attached to LiveData of another type throws
 * ClassCastException. It then does one of four things: shows a toast, caches a uid list on
 * OzoAccountManager, adjusts the voice limit and posts flags into KeyedLiveDataStore channels, or
 * does nothing.
 */
package app.observer;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.alroto.ozo.libozocommon.bean.FlowClickBean;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.bean.OzoLogUploadBean;
import com.alroto.ozo.libozocommon.bean.OzoOfficialListBean;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;

import app.util.ToastUtils;

import app.pay.callbacks.KeyedLiveDataStore;

import io.rong.imkit.RongIM;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class EventObserver implements Observer {
    public static final EventObserver LOG = new EventObserver(0);
    public static final EventObserver OFFICIAL_LIST = new EventObserver(1);
    public static final EventObserver UPLOAD_LOG = new EventObserver(2);
    public static final EventObserver CHAT_PROFILE = new EventObserver(3);
    public static final EventObserver FLOW_CLICK = new EventObserver(4);
    /**
     * Picks the onChanged branch. Kinds 0 to 3 have their own cases, and any other value, 4
     * included, falls into default.
     */
    public final int kind;

    public EventObserver(int i) {
        this.kind = i;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ToastUtils.showText((String) obj, Toast.LENGTH_SHORT);
                return;
            case 1:
                OzoOfficialListBean officialListBean = (OzoOfficialListBean) obj;
                // A null list leaves the previously cached uids untouched rather than clearing
                // them.
                if (officialListBean.getList() != null) {
                    OzoAccountManager.Companion companion = OzoAccountManager.Companion;
                    OzoAccountManager manager = OzoAccountManager.getInstance();
                    List<String> list = officialListBean.getList();
                    Objects.requireNonNull(manager);
                    Intrinsics.checkNotNullParameter(list, "list");
                    // Writes a static field and stores the list reference as given, so every
                    // reader of cachedUids sees this same list object.
                    OzoAccountManager.cachedUids = list;
                }
                return;
            case 2:
                OzoLogUploadBean logUploadBean = (OzoLogUploadBean) obj;
                String role = logUploadBean.getRole();
                // A switch on a String throws NullPointerException if getRole() returns null, so
                // the steps below would then not run.
                switch (role) {
                    // Role "1" posts only when gender is "1". Role "2" posts only when gender is
                    // anything else, null included. Role "3" always posts, and other roles post
                    // nothing. For example, role "2" with gender "1" posts nothing.
                    case "1":
                        if (Intrinsics.areEqual(OzoAccountManager.getInstance().getGender(), "1")) {
                            KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUploadLogWork").postValue(Boolean.TRUE);
                        }
                        break;
                    case "2":
                        if (!Intrinsics.areEqual(OzoAccountManager.getInstance().getGender(), "1")) {
                            KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUploadLogWork").postValue(Boolean.TRUE);
                        }
                        break;
                    case "3":
                        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUploadLogWork").postValue(Boolean.TRUE);
                        break;
                    default:
                        break;
                }
                logUploadBean.getAudio_limit();
                // Runs for every role, matched or not, so the voice limit is refreshed on each
                // upload-config value.
                RongIM.getInstance().setMaxVoiceDuration(logUploadBean.getAudio_limit());
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusCreateGroup").postValue(logUploadBean.getCreate_group_button());
                return;
            case 3:
                ToastUtils.showText(((OzoBaseData) obj).getMsg(), Toast.LENGTH_SHORT);
                // The toast shows first, then TRUE is posted; postValue delivers it later on the
                // main thread.
                KeyedLiveDataStore.getInstance().getOrCreateLiveData("/im/profile").postValue(Boolean.TRUE);
                return;
            default:
                // Flow click events need no handling here.
                FlowClickBean flowClickBean = (FlowClickBean) obj;
                return;
        }
    }
}
