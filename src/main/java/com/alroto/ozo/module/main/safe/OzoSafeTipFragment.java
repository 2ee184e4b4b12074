/*
 * Tip step of the account-safety flow: it shows a tip, an agreement checkbox and three actions,
 * and keeps the confirm action disabled and grey while a countdown runs. initObserver builds a
 * CountDownHelper whose ticks are posted to the host's UI thread and whose finish goes to
 * SafeTipDismissCallback; onVisible starts it once, and onDestroy cancels it. As in the other
 * steps, initData observes the host's AccountDeleteViewModel only after initView has stored the
 * host.
 */
package com.alroto.ozo.module.main.safe;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AccountDeletionCountdownTick;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.main.ui.LiveDataObserver;
import app.util.CountDownHelper;
import app.viewmodel.AccountDeleteViewModel;

import com.alroto.ozo.libozocommon.base.BaseFragment;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.module.main.R;
import com.alroto.ozo.module.main.activity.OzoAccountSafeActivity;

import di.SafeTipClickListener;
import di.SafeTipDismissCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OzoSafeTipFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    public String linkUrl = "";
    /**
     * Created in initObserver and null before that, which onVisible and onDestroy both check.
     */
    public CountDownHelper countDownTimer;
    public OzoAccountSafeActivity accountActivity;

    public AppCompatTextView tipText;
    public AppCompatCheckBox agreeCheckBox;
    public AppCompatTextView agreeProtocolView;
    public AppCompatTextView cancelAgreeView;
    public AppCompatTextView confirmAgreeView;

    // 用于存储 View 的缓存
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Guards onVisible so the countdown starts and the confirm action is reset only on the first
     * visible call.
     */
    public boolean timerNotStarted = true;

    @Override
    public void initData() {
        if (accountActivity != null) {
            LiveData mutableLiveData = ((AccountDeleteViewModel) accountActivity.getViewModel()).accountDelete;
            if (mutableLiveData != null) {
                mutableLiveData.observe(this, new LiveDataObserver(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancels on fragment destruction, not view destruction, so the timer keeps running
            // after onDestroyView until this point.
            countDownTimer.timer.cancel();
        }
    }

    @Override
    public void initView(View view) {
        accountActivity = (OzoAccountSafeActivity) requireActivity();
        tipText = (AppCompatTextView) view.findViewById(R.id.tv_tip);
        agreeCheckBox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
        agreeProtocolView = (AppCompatTextView) view.findViewById(R.id.tv_agree_protocol);
        cancelAgreeView = (AppCompatTextView) view.findViewById(R.id.tv_cancel_agree);
        confirmAgreeView = (AppCompatTextView) view.findViewById(R.id.tv_confirm_agree);
        if (agreeProtocolView != null) {
            // All three actions use SafeTipClickListener, told apart by index: 0 for the protocol
            // text, 1 for cancel, 2 for confirm.
            agreeProtocolView.setOnClickListener(new SafeTipClickListener(this,0));
        }
        if (cancelAgreeView != null) {
            cancelAgreeView.setOnClickListener(new SafeTipClickListener(this,1));
        }
        if (confirmAgreeView != null) {
            // Confirm starts disabled, and onVisible disables it again on first show; nothing in
            // this class enables it.
            confirmAgreeView.setEnabled(false);
        }
        if (confirmAgreeView != null) {
            confirmAgreeView.setOnClickListener(new SafeTipClickListener(this,2));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void initBeforeView() {
        // Empty implementation
    }

    @Override
    public void initObserver() {
        // Constructed with 10 and 1; the tick listener receives each tick as a ready-formatted
        // time string.
        countDownTimer = new CountDownHelper(10, 1);
        countDownTimer.tickListener = new CountDownHelper.TickListener() {
            @Override
            public void onCountDownTick(String time) {
                Activity activity = accountActivity;
                if (activity != null) {
                    // Each tick goes to AccountDeletionCountdownTick on the host's UI thread,
                    // where views may be touched; with no host stored, the tick is dropped.
                    activity.runOnUiThread(new AccountDeletionCountdownTick(OzoSafeTipFragment.this, time));
                }
            }
        };
        countDownTimer.finishListener = new SafeTipDismissCallback(this);
    }

    @Override
    public OzoBaseVM createViewModel() {
        ViewModelProvider _viewModelProvider = new ViewModelProvider(this);
        return (AccountDeleteViewModel) _viewModelProvider.get(AccountDeleteViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_tip;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        if (timerNotStarted) {
            timerNotStarted = false;
            if (countDownTimer != null) {
                // Starts only if initObserver has already run; otherwise the flag is still
                // cleared, so this call never starts the timer later.
                countDownTimer.timer.start();
            }
            if (confirmAgreeView != null) {
                confirmAgreeView.setEnabled(false);
            }
            if (confirmAgreeView != null) {
                AppCompatActivity appCompatActivity = accountActivity;
                Resources resources = appCompatActivity != null ? appCompatActivity.getResources() : null;
                // resources is null when no host is stored, so this line needs initView to have
                // run first.
                confirmAgreeView.setTextColor(resources.getColor(R.color.color_text_gray));
            }
        }
    }

    @Override
    public void onStatusChanged(int i) {
        // Empty implementation
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }
}
