/*
 * Forwards a click to one of six OzoVideoChatView handlers chosen by type, passing the owning view
 * and the clicked View. The handlers repeat in groups of six: onCoverClick, sendText, hideBoard,
 * toggleBoard, showExtension and showBoard. So type 9 reaches toggleBoard just as 3 and 15 do, and
 * type 13 reaches sendText like 1 and 7.
 */
package chat;

import android.view.View;

import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 16 follow the six-handler cycle, and anything else falls
     * to showBoard.
     */
    public final int type;
    public final OzoVideoChatView view;

    public ViewClickListener(OzoVideoChatView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (type) {
            case 0:
                OzoVideoChatView.onCoverClick(view, clickedView);
                return;
            case 1:
                OzoVideoChatView.sendText(view, clickedView);
                return;
            case 2:
                OzoVideoChatView.hideBoard(view, clickedView);
                return;
            case 3:
                OzoVideoChatView.toggleBoard(view, clickedView);
                return;
            case 4:
                OzoVideoChatView.showExtension(view, clickedView);
                return;
            case 5:
                OzoVideoChatView.showBoard(view, clickedView);
                return;
            case 6:
                OzoVideoChatView.onCoverClick(view, clickedView);
                return;
            case 7:
                OzoVideoChatView.sendText(view, clickedView);
                return;
            case 8:
                OzoVideoChatView.hideBoard(view, clickedView);
                return;
            case 9:
                OzoVideoChatView.toggleBoard(view, clickedView);
                return;
            case 10:
                OzoVideoChatView.showExtension(view, clickedView);
                return;
            case 11:
                OzoVideoChatView.showBoard(view, clickedView);
                return;
            case 12:
                OzoVideoChatView.onCoverClick(view, clickedView);
                return;
            case 13:
                OzoVideoChatView.sendText(view, clickedView);
                return;
            case 14:
                OzoVideoChatView.hideBoard(view, clickedView);
                return;
            case 15:
                OzoVideoChatView.toggleBoard(view, clickedView);
                return;
            case 16:
                OzoVideoChatView.showExtension(view, clickedView);
                return;
            // Covers 17, the last step of the third cycle, and every type outside 0 to 16,
            // including negative values.
            default:
                OzoVideoChatView.showBoard(view, clickedView);
                return;
        }
    }
}
