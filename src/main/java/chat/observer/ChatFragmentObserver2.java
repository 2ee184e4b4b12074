package chat.observer;

import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;

import com.alroto.ozo.module.main.chat.fragment.OzoChatFragment;

public final class ChatFragmentObserver2 {
    /**
     * Registers a ChatFragmentObserver for owner and filterKind through the given t_2 and o_2.
     */
    public static void observe(OzoChatFragment owner, int filterKind, t_2 giftSelectCallback, o_2 parkingAction) {
        giftSelectCallback.g(parkingAction, new ChatFragmentObserver(owner, filterKind));
    }
}
