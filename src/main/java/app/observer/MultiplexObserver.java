/*
 * Serves three unrelated screens from one Observer class, selected by which constructor builds it.
 * Kind 0 handles a Google Pay success flag, kind 1 shows or hides the video-chat text input, and
 * kind 2 applies loaded phone country codes to the login fragment. target and owner hold the two
 * objects each kind needs and are cast back in onChanged. Each constructor sets the kind that
 * matches the types it stores, so those casts hold.
 */
package app.observer;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.appsflyer.AppsFlyerLib;
import com.alroto.ozo.libozocommon.bean.OzoPhoneCodeBean;
import com.alroto.ozo.libozocommon.bean.OzoPhoneItemBean;
import com.alroto.ozo.libozocommon.countrypicker.Country;
import com.alroto.ozo.libozocommon.countrypicker.Language;
import com.alroto.ozo.libozocommon.pay.google.OzoGooglePayHelper;
import com.alroto.ozo.module.agora.ui.view.OzoVideoChatView;
import com.alroto.ozo.module.login.R;
import com.alroto.ozo.module.login.UserPhoneLoginOzoActivity;
import com.alroto.ozo.module.login.fragment.OzoInputPhoneFragment;

import app.util.FirstPurchaseListener;
import app.util.DeviceInfo2;

import app.pay.callbacks.KeyedLiveDataStore;

import image.GlideImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;

public final class MultiplexObserver implements Observer {
    /**
     * Only the constructors set this: 0, 1 or 2. The default branch handles 2.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public MultiplexObserver(OzoGooglePayHelper helper, AppCompatActivity activity) {
        this.kind = 0;
        this.target = helper;
        this.owner = activity;
    }

    public MultiplexObserver(OzoVideoChatView view, InputMethodManager manager) {
        this.kind = 1;
        this.target = view;
        this.owner = manager;
    }

    public MultiplexObserver(OzoInputPhoneFragment fragment, UserPhoneLoginOzoActivity activity) {
        this.kind = 2;
        this.target = fragment;
        this.owner = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                OzoGooglePayHelper payHelper = (OzoGooglePayHelper) this.target;
                AppCompatActivity ownerActivity = (AppCompatActivity) this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(payHelper, "this$0");
                Intrinsics.checkNotNullParameter(ownerActivity, "$owner");
                // Only TRUE acts; FALSE or null is ignored.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    try {
                        HashMap hashMap = new HashMap();
                        // Revenue comes from the helper's defaultFraction, with the currency fixed
                        // to USD.
                        hashMap.put("af_revenue", payHelper.defaultFraction);
                        hashMap.put("af_currency", "USD");
                        hashMap.put("af_param_1", "Google Pay");
                        hashMap.put("Pay_type", "Google Pay");
                        AppsFlyerLib instance = AppsFlyerLib.getInstance();
                        Context context = DeviceInfo2.appContext;
                        // Throws NullPointerException if appContext is null; the catch below
                        // absorbs it, so only the event is skipped.
                        Intrinsics.checkNotNull(context);
                        instance.logEvent(context, "af_purchase", hashMap, new FirstPurchaseListener("af_purchase"));
                    } catch (NullPointerException e) {
                        e.getMessage();
                    }
                    // Removes only the observers bound to ownerActivity's lifecycle, before the
                    // success flag is broadcast.
                    if (payHelper.viewModel != null && payHelper.viewModel.skuDetailsLiveData != null && payHelper.viewModel.skuDetailsLiveData.hasObservers()) {
                        payHelper.viewModel.skuDetailsLiveData.removeObservers(ownerActivity);
                    }
                    KeyedLiveDataStore keyedLiveDataStore = KeyedLiveDataStore.getInstance();
                    keyedLiveDataStore.getOrCreateLiveData("liveDataBusGooglePaySuccess").postValue(Boolean.TRUE);
                    return;
                }
                return;
            case 1:
                OzoVideoChatView chatView = (OzoVideoChatView) this.target;
                InputMethodManager manager = (InputMethodManager) this.owner;
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(chatView, "this$0");
                Intrinsics.checkNotNullParameter(manager, "$manager");
                // Throws on a null value, which keeps the unboxing in the if below from failing.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                if (visible) {
                    ViewGroup boardView = chatView.getBoardView();
                    if (boardView == null) {
                        // A null board view throws instead of continuing to the input steps.
                        Intrinsics.throwUninitializedPropertyAccessException("boardView");
                        throw null;
                    }
                    // 4 is View.INVISIBLE, so the board is hidden but keeps its layout space; 0
                    // makes the input layout VISIBLE.
                    boardView.setVisibility(4);
                    chatView.getInputLayout().setVisibility(0);
                    chatView.getEditContent().requestFocus();
                    manager.showSoftInput(chatView.getEditContent(), 0);
                } else {
                    // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                    manager.hideSoftInputFromWindow(chatView.getEditContent().getWindowToken(), 2);
                }
                return;
            default:
                OzoInputPhoneFragment fragment = (OzoInputPhoneFragment) this.target;
                Activity activity = (UserPhoneLoginOzoActivity) this.owner;
                OzoPhoneCodeBean bean = (OzoPhoneCodeBean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // A null bean or empty code list leaves the fragment's previous bean and views
                // unchanged.
                if (bean != null && !bean.getCodes().isEmpty()) {
                    fragment.phoneCodeBean = bean;
                    try {
                        // Load failures are only printed, so the first country's flag and code are
                        // still shown.
                        Country.load(activity.getApplicationContext(), Language.ENGLISH, fragment.phoneCodeBean);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The first entry becomes the default country, e.g. code 44 shows "+44" below.
                    fragment.inviteCountry = String.valueOf(((OzoPhoneItemBean) bean.getCodes().get(0)).getCode());
                    GlideImageLoader.getInstance()
                            .loadImage(fragment.requireContext(), ((OzoPhoneItemBean) bean.getCodes().get(0)).getFlag(),
                            (AppCompatImageView) fragment.findViewCached(R.id.country_flag));
                    TextView codeView = (AppCompatTextView) fragment.findViewCached(R.id.country_code);
                    // Only the code view is null-checked; the flag view goes straight to the image
                    // loader.
                    if (codeView != null) {
                        codeView.setText("+" + fragment.inviteCountry);
                    }
                }
                return;
        }
    }
}
