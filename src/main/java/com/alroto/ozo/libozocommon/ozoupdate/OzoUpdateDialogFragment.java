/*
 * Update prompt shown as a DialogFragment. It fills its title and HTML-formatted notes from
 * updateInfo and switches between a forced and an optional layout. Button clicks go to
 * UpdateClickListener, and showInstallReady later swaps the progress area for an install button
 * tied to the downloaded file. Detaching publishes the host activity's class name on the
 * "liveDataBusUpdateCancel" channel. Lifecycle callbacks are also forwarded to the Sensors Data
 * analytics helper.
 */
package com.alroto.ozo.libozocommon.ozoupdate;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.module.main.widget.OzoCustomProgressBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.click.ClickDispatcher;
import app.pelrilio.model.OptionItem;
import app.pay.callbacks.KeyedLiveDataStore;
import app.ui.dialog.DialogDismissListener;
import app.versionupdate.UpdateClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class OzoUpdateDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;
    /**
     * Emptied in onDestroyView so it keeps no views past the view's lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The view fields below are null until onViewCreated binds them, which is why every use checks
     * for null.
     */
    public TextView newVersionView;
    public TextView contentView;
    public TextView cancelButton;
    public TextView upgradeButton;
    public View buttonLayout;
    public OzoCustomProgressBar progressBar;
    public TextView installButton;
    public AppCompatTextView problemTipView;
    public AppCompatTextView problemSkipView;
    /**
     * Must be assigned before the view is created, since onViewCreated reads it only once. Its
     * selected flag marks the update as forced.
     */
    public OptionItem updateInfo;

    /**
     * Called once a download finishes. It hides progress and the problem hints and shows the
     * install button bound to the file. Before the view exists the fields are null, so the call
     * does nothing.
     */
    public final void showInstallReady(File file) {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        if (problemTipView != null) problemTipView.setVisibility(View.GONE);
        if (problemSkipView != null) problemSkipView.setVisibility(View.GONE);
        if (installButton != null) {
            installButton.setVisibility(View.VISIBLE);
            installButton.setOnClickListener(new ClickDispatcher(this, file));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if it runs before the dialog is created, which is why it is
        // called here in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_dialog_update, container);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onDetach() {
        StringBuilder sb = new StringBuilder();
        sb.append("update onDetach the activity is ").append(getActivity());
        Intrinsics.checkNotNullParameter("TS", "tag");
        FragmentActivity activity = getActivity();
        // Runs before super.onDetach so getActivity() still returns the host. If there is no host,
        // the value posted is null.
        KeyedLiveDataStore.getInstance().getOrCreateLiveData("liveDataBusUpdateCancel").setValue(activity != null ? activity.getClass().getName() : null);
        super.onDetach();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // Outside touches are ignored, so the dialog closes only through its buttons, or
            // through back while it is still cancelable.
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (getDialog() != null) {
            // The dismiss listener also receives dismissals that do not come through a button.
            getDialog().setOnDismissListener(new DialogDismissListener(this));
        }

        newVersionView = view.findViewById(R.id.new_version);
        contentView = view.findViewById(R.id.app_content);
        cancelButton = view.findViewById(R.id.cancel_btn);
        upgradeButton = view.findViewById(R.id.upgrade_btn);
        buttonLayout = view.findViewById(R.id.button_layout);
        progressBar = view.findViewById(R.id.npb);
        installButton = view.findViewById(R.id.install_btn);
        problemTipView = view.findViewById(R.id.tv_problem_tip);
        problemSkipView = view.findViewById(R.id.tv_problem_skip);
        OptionItem optionItem = updateInfo;
        if (optionItem != null) {
            if (newVersionView != null) {
                newVersionView.setText(optionItem.title);
            }
            if (contentView != null) {
                String desc = optionItem.desc;
                String html;
                if (desc != null) {
                    // Line breaks become HTML breaks before parsing
                    html = StringsKt.replace(desc, "\n", "<br/>", false);
                } else {
                    // A null description shows as empty text.
                    html = "";
                }
                Intrinsics.checkNotNullParameter(html, "str");
                Spanned spanned;
                // The two-argument Html.fromHtml exists from API 24. Flag 0 is the legacy mode,
                // which matches the one-argument form used on older versions.
                if (Build.VERSION.SDK_INT >= 24) {
                    spanned = Html.fromHtml(html, 0);
                    Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.f\u2026ODE_LEGACY)\n            }");
                } else {
                    spanned = Html.fromHtml(html);
                    Intrinsics.checkNotNullExpressionValue(spanned, "{\n                Html.fromHtml(str)\n            }");
                }
                contentView.setText(spanned);
            }
            // Forced update: cancel is hidden, the problem tip and skip link are shown, and back
            // press is disabled. The optional branch shows cancel and leaves the dialog
            // cancelable.
            if (optionItem.selected) {
                if (cancelButton != null) cancelButton.setVisibility(View.GONE);
                if (problemTipView != null) problemTipView.setVisibility(View.VISIBLE);
                if (problemSkipView != null) problemSkipView.setVisibility(View.VISIBLE);
                setCancelable(false);
            } else {
                if (cancelButton != null) cancelButton.setVisibility(View.VISIBLE);
                if (problemTipView != null) problemTipView.setVisibility(View.GONE);
                if (problemSkipView != null) problemSkipView.setVisibility(View.GONE);
            }
        }
        if (cancelButton != null) {
            // Action indices sent to UpdateClickListener: 0 for cancel, 1 for upgrade, 2 for the
            // problem skip link.
            cancelButton.setOnClickListener(new UpdateClickListener(this, 0));
        }
        if (upgradeButton != null) {
            upgradeButton.setOnClickListener(new UpdateClickListener(this, 1));
        }
        if (problemSkipView != null) {
            problemSkipView.setOnClickListener(new UpdateClickListener(this, 2));
        }
        // Analytics are notified after all views are bound and listeners are set.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Lets the analytics SDK track page visibility when the fragment is shown or hidden.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lets the analytics SDK record visibility changes that pager-style hosts signal through
        // this hint.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
