// Stand-in for the IM kit's InputPanel (not served): the chat's input row (text field, voice
// toggle, send button) inflated from rc_extension_input_panel. The send button sends the text as
// a TextMessage to the conversation. In voice mode the text field gives way to hold-to-talk, which
// records while held (AudioRecordManager) and sends when let go.
package io.rong.imkit.conversation.extension.component.inputpanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.InputMode;
import io.rong.imkit.conversation.extension.RongExtensionViewModel;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

public class InputPanel {
    private final RongExtensionViewModel mExtensionViewModel;
    private final View rootView;
    private final EditText editText;
    private final View voiceToggleView;
    private boolean smallWindow;

    public InputPanel(Context context, ViewGroup parent, RongExtensionViewModel viewModel,
                      Conversation.ConversationType type, String targetId) {
        mExtensionViewModel = viewModel;
        rootView = LayoutInflater.from(context).inflate(R.layout.rc_extension_input_panel, parent, false);
        editText = rootView.findViewById(R.id.edit_btn);
        voiceToggleView = rootView.findViewById(R.id.rc_voice_toggle);
        voiceToggleView.setOnClickListener(v -> onClickToggleBtn());
        View holdToTalk = rootView.findViewById(R.id.rc_audio_input_toggle);
        holdToTalk.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) AudioRecordManager.getInstance().startRecord(v.getRootView(), type, targetId);
            else if (event.getAction() == MotionEvent.ACTION_UP) AudioRecordManager.getInstance().stopRecord();
            else if (event.getAction() == MotionEvent.ACTION_CANCEL) AudioRecordManager.getInstance().destroyRecord();
            return true;
        });
        viewModel.getInputModeLiveData().observeForever(mode -> {
            editText.setVisibility(mode == InputMode.VoiceInput ? View.GONE : View.VISIBLE);
            holdToTalk.setVisibility(mode == InputMode.VoiceInput ? View.VISIBLE : View.GONE);
        });
        rootView.findViewById(R.id.input_panel_send_btn).setOnClickListener(v -> {
            String text = editText.getText().toString();
            if (text.trim().isEmpty()) return;
            RongIM.getInstance().sendMessage(type, targetId, TextMessage.obtain(text), null, null, null);
            editText.setText("");
        });
    }

    public View getRootView() { return rootView; }
    public EditText getEditText() { return editText; }
    public View getVoiceToggleView() { return voiceToggleView; }

    public void onClickToggleBtn() {
        InputMode mode = mExtensionViewModel.getInputModeLiveData().getValue();
        mExtensionViewModel.getInputModeLiveData().setValue(mode == InputMode.VoiceInput ? InputMode.TextInput : InputMode.VoiceInput);
    }

    public void setSmallWindow(boolean smallWindow) {
        this.smallWindow = smallWindow;
    }
}
