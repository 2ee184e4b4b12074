// Stand-in for the IM kit's RongExtensionViewModel (not served): the input area's state (input
// mode, board open or closed, keyboard).
package io.rong.imkit.conversation.extension;

import androidx.lifecycle.MutableLiveData;

public class RongExtensionViewModel {
    private final MutableLiveData<InputMode> inputModeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> extensionBoardState = new MutableLiveData<>();
    private boolean softInputKeyBoard;

    public MutableLiveData<InputMode> getInputModeLiveData() {
        return inputModeLiveData;
    }

    public MutableLiveData<Boolean> getExtensionBoardState() {
        return extensionBoardState;
    }

    /**
     * Only records the flag here; the kit's view model also shows or hides the soft keyboard.
     */
    public void setSoftInputKeyBoard(boolean show) {
        softInputKeyBoard = show;
    }

    public void collapseExtensionBoard() {
        extensionBoardState.setValue(false);
        inputModeLiveData.setValue(InputMode.TextInput);
    }
}
