package chat.observer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;

public final class ChatFragmentObserver2 {
    /**
     * Registers a ChatFragmentObserver for owner and filterKind through the given MutableLiveData and LifecycleOwner.
     */
    public static void observe(OzoChatFragment owner, int filterKind, MutableLiveData giftSelectCallback, LifecycleOwner parkingAction) {
        giftSelectCallback.observe(parkingAction, new ChatFragmentObserver(owner, filterKind));
    }
}
