package app.messages.sayhi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ozo.api.OzoApi;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.messages.OzoConversationsFragment;
import com.alroto.ozo.module.main.messages.OzoConversationsViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import app.network.RetrofitHolder;
import retrofit2.Retrofit;

public final class ConversationClickListener implements View.OnClickListener {
    public final int kind;
    public final OzoConversationsFragment fragment;

    public ConversationClickListener(OzoConversationsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Auto say-hi button: show the sending state and start the request
                TextView titleView = this.fragment.autoTitleView;
                if (titleView != null) {
                    titleView.setText("    " + this.fragment.getString(R.string.main_say_hi_sending) + "    ");
                }
                TextView contentView = this.fragment.autoContentView;
                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }
                View sayHiView = this.fragment.autoSayHiView;
                if (sayHiView != null) {
                    sayHiView.setEnabled(false);
                }
                OzoConversationsViewModel viewModel = (OzoConversationsViewModel) this.fragment.viewModel;
                if (viewModel != null) {
                    viewModel.sayHiAuto();
                }
                break;
            }
            default: {
                Context context = this.fragment.requireContext();
                new CreateDialog(this.fragment, context).show();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
