package chat.observer;

import androidx.lifecycle.o_2;
import androidx.lifecycle.MutableLiveData;

import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;

public final class ChatFragmentObserver2 {
    /**
     * Registers a ChatFragmentObserver for owner and filterKind through the given MutableLiveData and o_2.
     */
    public static void observe(OzoChatFragment owner, int filterKind, MutableLiveData giftSelectCallback, o_2 parkingAction) {
        giftSelectCallback.g(parkingAction, new ChatFragmentObserver(owner, filterKind));
    }
}
