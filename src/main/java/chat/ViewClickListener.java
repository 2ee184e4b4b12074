package chat;

import android.view.View;

import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;

/**
 * Routes a click to one of six OzoVideoChatView handlers chosen by type.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final OzoVideoChatView view;

    public ViewClickListener(OzoVideoChatView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        // Types cycle through the six handlers, type modulo 6, so 0, 6 and 12 share the first one.
        // Type 17 and every other value, negative ones included, go to the sixth.
        switch (type) {
            case 0:
                OzoVideoChatView.onFirstButtonClick(view, clickedView);
                return;
            case 1:
                OzoVideoChatView.onSecondButtonClick(view, clickedView);
                return;
            case 2:
                OzoVideoChatView.onThirdButtonClick(view, clickedView);
                return;
            case 3:
                OzoVideoChatView.onFourthButtonClick(view, clickedView);
                return;
            case 4:
                OzoVideoChatView.onFifthButtonClick(view, clickedView);
                return;
            case 5:
                OzoVideoChatView.onSixthButtonClick(view, clickedView);
                return;
            case 6:
                OzoVideoChatView.onFirstButtonClick(view, clickedView);
                return;
            case 7:
                OzoVideoChatView.onSecondButtonClick(view, clickedView);
                return;
            case 8:
                OzoVideoChatView.onThirdButtonClick(view, clickedView);
                return;
            case 9:
                OzoVideoChatView.onFourthButtonClick(view, clickedView);
                return;
            case 10:
                OzoVideoChatView.onFifthButtonClick(view, clickedView);
                return;
            case 11:
                OzoVideoChatView.onSixthButtonClick(view, clickedView);
                return;
            case 12:
                OzoVideoChatView.onFirstButtonClick(view, clickedView);
                return;
            case 13:
                OzoVideoChatView.onSecondButtonClick(view, clickedView);
                return;
            case 14:
                OzoVideoChatView.onThirdButtonClick(view, clickedView);
                return;
            case 15:
                OzoVideoChatView.onFourthButtonClick(view, clickedView);
                return;
            case 16:
                OzoVideoChatView.onFifthButtonClick(view, clickedView);
                return;
            default:
                OzoVideoChatView.onSixthButtonClick(view, clickedView);
                return;
        }
    }
}
