/*
 * Handles two clicks on the language settings screen, chosen by the type field. Type 0 only closes
 * the screen. Any other type reads the language at the activity's selected index. If that language
 * matches the one PrefsCache reports, the screen just closes. Otherwise the new code is saved to
 * MMKV, the application resources are switched to the new locale, and the main activity is started
 * with a changeLanguage extra before this screen finishes. Every path ends by reporting the click
 * to the analytics helper.
 */
package app.main.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;

import com.alroto.ozo.libozocommon.bean.LanguageBean;
import com.alroto.ozo.module.main.activity.MainOzoActivity;
import com.alroto.ozo.module.main.activity.SetLanguageActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import app.util.PrefsCache;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SetLanguageClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value applies the selected language
    public final int type;
    public final SetLanguageActivity activity;

    public SetLanguageClickListener(SetLanguageActivity setLanguageActivity, int i) {
        this.type = i;
        this.activity = setLanguageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SetLanguageActivity setLanguageActivity = this.activity;
                int i = SetLanguageActivity.initialType;
                Intrinsics.checkNotNullParameter(setLanguageActivity, "this$0");
                setLanguageActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SetLanguageActivity setLanguageActivity2 = this.activity;
                int i2 = SetLanguageActivity.initialType;
                Intrinsics.checkNotNullParameter(setLanguageActivity2, "this$0");
                // A null entry at the selected index skips every language step and goes straight
                // to click tracking.
                LanguageBean languageBean = setLanguageActivity2.languages.get(setLanguageActivity2.selectedIndex);
                if (languageBean != null) {
                    PrefsCache prefsCache = PrefsCache.instance;
                    // Comparing with the stored code means picking the current language again
                    // closes the screen without restarting the app.
                    if (Intrinsics.areEqual(PrefsCache.getCurrentLanguage(), languageBean.getAbbreviation())) {
                        setLanguageActivity2.finish();
                    } else {
                        // The bundle marks the main activity launch below with type
                        // changeLanguage.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "changeLanguage");
                        Context applicationContext = setLanguageActivity2.getApplicationContext();
                        String language = languageBean.getAbbreviation();
                        Intrinsics.checkNotNullParameter(language, "language");
                        MMKV mmkv = PrefsCache.prefs;
                        // With no MMKV instance the choice is not persisted, but the locale is
                        // still applied for this process.
                        if (mmkv != null) {
                            mmkv.encode("current_language", language);
                        }
                        Resources resources = applicationContext.getResources();
                        Configuration configuration = resources.getConfiguration();
                        // The code is used directly as a Locale language, except zhtw, which maps
                        // to language zh with region TW.
                        Locale locale = new Locale(language);
                        if (language.equals("zhtw")) {
                            locale = new Locale("zh", "TW");
                        }
                        // LocaleList exists from API 24; older devices fall back to the
                        // single-locale setter.
                        if (Build.VERSION.SDK_INT >= 24) {
                            configuration.setLocales(new LocaleList(locale));
                        } else {
                            configuration.setLocale(locale);
                        }
                        // This updates the application context's resources, so strings loaded from
                        // it afterwards use the new locale.
                        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                        String language2 = languageBean.getAbbreviation();
                        Intrinsics.checkNotNullParameter(language2, "language");
                        if (mmkv != null) {
                            mmkv.encode("current_language", language2);
                        }
                        Intent intent = new Intent(setLanguageActivity2, MainOzoActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(268468224);
                        setLanguageActivity2.startActivity(intent);
                        // The settings screen finishes only after the main activity has been
                        // started.
                        setLanguageActivity2.finish();
                    }
                }
                // Runs after every outcome of the default case, including a null entry, so each
                // tap is tracked exactly once.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
