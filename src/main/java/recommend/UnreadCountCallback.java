package recommend;

import android.view.View;
import android.widget.TextView;

import com.zallevio.module.recomm.R;
import com.zallevio.module.recomm.RecommAnchorOzoActivity;

import io.rong.imlib.RongIMClient;

/**
 * The unread count of the current anchor's private conversation, shown beside the chat button
 * (hidden when nothing is unread).
 */
public final class UnreadCountCallback extends RongIMClient.ResultCallback<Integer> {
    public final RecommAnchorOzoActivity activity;

    public UnreadCountCallback(RecommAnchorOzoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer count) {
        TextView unread = (TextView) activity.findViewCached(R.id.tv_unread);
        if (unread == null) return;
        int n = count == null ? 0 : count;
        unread.setText(n > 99 ? "99+" : String.valueOf(n));
        unread.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}
