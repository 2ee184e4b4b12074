/*
 * One LiveData Observer class whose constructor picks the behavior: the error-code constructor
 * sets mode 0, the Google Pay one mode 1 and the video chat one mode 2, storing the two arguments
 * as owner and host for onChanged to cast back. Mode 0 turns an OzoBaseData result into a
 * registered callback, a toast, a bus event or an AuthDialog. Mode 1 forwards a purchase string to
 * handlePurchase, and mode 2 opens or hides the emoticon board.
 */
package live.auth;

import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.pay.callbacks.KeyedLiveDataStore;

import kotlin.jvm.functions.Function0;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.bean.OzoBaseData;
import com.alroto.ozo.libozocommon.manager.OzoRequestErrorCodeManager;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;

import io.rong.imkit.conversation.extension.InputMode;

import kotlin.Unit;

import app.util.ToastUtils;

public final class LiveDataObserver implements Observer {
    public final int mode;
    public final Object owner;
    public final Object host;

    public LiveDataObserver(OzoRequestErrorCodeManager manager, AppCompatActivity activity) {
        this.mode = 0;
        this.owner = manager;
        this.host = activity;
    }

    public LiveDataObserver(OzoGooglePayHelper helper, AppCompatActivity owner) {
        this.mode = 1;
        this.owner = helper;
        this.host = owner;
    }

    public LiveDataObserver(OzoVideoChatView view, InputMethodManager manager) {
        this.mode = 2;
        this.owner = view;
        this.host = manager;
    }

    @Override
    public final void onChanged(Object t) {
        // The constructors fix mode, so owner, host and the emitted value must match it; a
        // mismatch throws ClassCastException.
        switch (mode) {
            case 0: {
                OzoRequestErrorCodeManager errorCodeManager = (OzoRequestErrorCodeManager) owner;
                AppCompatActivity activity = (AppCompatActivity) host;
                OzoBaseData data = (OzoBaseData) t;
                if (data != null) {
                    data.getCode();
                    data.getMsg();
                    data.getApiPath();
                    // A callback registered for the code takes priority over all built-in
                    // handling; a key mapped to null swallows the event.
                    if (errorCodeManager.callbacks.containsKey(data.getCode())) {
                        Function0<Unit> action = errorCodeManager.callbacks.get(data.getCode());
                        if (action != null) {
                            action.invoke();
                        }
                    } else {
                        int code = data.getCode();
                        String apiPath = data.getApiPath();
                        // Built-in handling runs only when apiPath is null or empty, or is /g/gc
                        // with code 2033; any other path with an unregistered code is ignored. The
                        // /g/gc case always has code 2033, so it reaches the plain toast.
                        if (apiPath == null || apiPath.length() == 0
                                || "/g/gc".equals(apiPath) && code == 2033) {
                            int errorCode = data.getCode();
                            // Code 401 posts the code to liveDataBusInvalidStatus and shows the
                            // invalid_status string; 2058 opens AuthDialog on the host activity;
                            // 2080 posts to the same key and toasts the server message; any other
                            // code only toasts it.
                            if (errorCode != 401) {
                                if (errorCode != 2058) {
                                    if (errorCode != 2080) {
                                        ToastUtils.show(data.getMsg());
                                    } else {
                                        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusInvalidStatus").postValue(data.getCode());
                                        ToastUtils.show(data.getMsg());
                                    }
                                } else {
                                    new AuthDialog(activity).show();
                                }
                            } else {
                                KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusInvalidStatus").postValue(data.getCode());
                                ToastUtils.show(activity.getString(R.string.invalid_status));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                ((OzoGooglePayHelper) owner).handlePurchase((AppCompatActivity) host, (String) t);
                break;
            }
            default: {
                OzoVideoChatView chatView = (OzoVideoChatView) owner;
                InputMethodManager inputManager = (InputMethodManager) host;
                // Unboxing a null Boolean throws NullPointerException, so this mode expects only
                // true or false.
                Boolean show = (Boolean) t;
                if (show) {
                    chatView.getViewModel().inputModeData.setValue(InputMode.EmoticonMode);
                    chatView.editContent.requestFocus();
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; the keyboard hides while
                    // editContent keeps the focus just requested.
                    inputManager.hideSoftInputFromWindow(chatView.editContent.getWindowToken(), 2);
                    chatView.emoticonView.setVisibility(0);
                    chatView.boardView.setVisibility(0);
                } else {
                    // Hiding uses 4, View.INVISIBLE, and leaves emoticonView as it was.
                    chatView.boardView.setVisibility(4);
                }
            }
        }
    }
}
