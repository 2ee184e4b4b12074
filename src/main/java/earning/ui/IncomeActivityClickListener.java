/*
 * Routes clicks on the income screen. One listener class serves many views, and the kind code
 * picks the branch. Kinds 0 to 3 close the screen or open the tip, wallet or more screens. Kinds 4
 * and 5 open TypeDetailActivity for today with type 1 or 2, and kind 6 opens
 * MyEarningDetailActivity for the current month. Kinds 7 and 8 show the first diamond or gold
 * exchange text from MyIncomeViewModel.incomeData in an EarningConversionTipDialog. Any other kind
 * opens SettleMentDetailActivity for the current month. Every branch ends by reporting the click
 * to SensorsDataAutoTrackHelper.
 */
package earning.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;

import com.jalrivio.module.earning.R;
import com.jalrivio.module.earning.earningdetail.MyEarningDetailActivity;
import com.jalrivio.module.earning.income.MyIncomeActivity;
import com.jalrivio.module.earning.income.MyIncomeTipActivity;
import com.jalrivio.module.earning.more.MyIncomeMoreActivity;
import com.jalrivio.module.earning.settlement.SettleMentDetailActivity;
import com.jalrivio.module.earning.tdetail.TypeDetailActivity;
import com.jalrivio.module.earning.wallet.MyIncomeWalletActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseActivity;
import com.alroto.ozo.libozocommon.bean.ExchangeData;
import com.alroto.ozo.libozocommon.bean.IncomeHomeDataOzo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.text.StringsKt;

public final class IncomeActivityClickListener implements View.OnClickListener {
    /**
     * No range check is made, so any value below 0 or above 8 opens the settlement screen.
     */
    public final int kind;
    /**
     * The activity serves as the Context for starting screens, and kinds 7 and 8 also read its
     * view model.
     */
    public final MyIncomeActivity activity;

    public IncomeActivityClickListener(MyIncomeActivity myIncomeActivity, int i) {
        this.kind = i;
        this.activity = myIncomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Activity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                // finish() only schedules the close, so tracking the click afterwards still runs
                // in this call.
                host.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                MyIncomeActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                // This branch builds the Intent from getMContext(), while kinds 2 and 3 pass the
                // activity itself.
                host.startActivity(new Intent(host.getMContext(), MyIncomeTipActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                Activity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                host.startActivity(new Intent(host, MyIncomeWalletActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 3: {
                Activity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                host.startActivity(new Intent(host, MyIncomeMoreActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 4: {
                OzoBaseActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                Context context = host.getMContext();
                long currentTimeMillis = System.currentTimeMillis();
                // The pattern gives the current day as eight digits, year then month then day.
                // SimpleDateFormat uses the device's default time zone, so "today" is the local
                // day.
                String date = new SimpleDateFormat("yyyyMMdd").format(new Date(currentTimeMillis));
                Intent intent = new Intent(context, TypeDetailActivity.class);
                intent.putExtra("date", date);
                // Kinds 4 and 5 differ only in this type value, 1 here and 2 there. dateStr is
                // always sent empty.
                intent.putExtra("type", 1);
                intent.putExtra("dateStr", "");
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 5: {
                OzoBaseActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                Context context = host.getMContext();
                long currentTimeMillis = System.currentTimeMillis();
                String date = new SimpleDateFormat("yyyyMMdd").format(new Date(currentTimeMillis));
                Intent intent = new Intent(context, TypeDetailActivity.class);
                intent.putExtra("date", date);
                intent.putExtra("type", 2);
                intent.putExtra("dateStr", "");
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 6: {
                OzoBaseActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                Context context = host.getMContext();
                long currentTimeMillis = System.currentTimeMillis();
                // The pattern has only six digits, year then month, so the detail screen gets the
                // current month rather than a day.
                String date = new SimpleDateFormat("yyyyMM").format(new Date(currentTimeMillis));
                Intent intent = new Intent(context, MyEarningDetailActivity.class);
                intent.putExtra("date", date);
                // This screen always gets type 0, while TypeDetailActivity gets 1 or 2.
                intent.putExtra("type", 0);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 7: {
                OzoBaseActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                String text = null;
                // This reads the last value posted. If nothing has been set, getValue() returns
                // null, no dialog opens, and the click is still tracked.
                IncomeHomeDataOzo data = ((MyIncomeViewModel) host.getViewModel()).incomeData.getValue();
                if (data != null) {
                    ExchangeData exchangeText = data.getExchange_text();
                    if (exchangeText != null) {
                        List<String> diamond = exchangeText.getDiamond();
                        if (diamond != null && !diamond.isEmpty()) {
                            // Only the first diamond string is used; an empty list shows nothing.
                            text = diamond.get(0);
                        }
                    }
                }
                // An empty string counts as missing, so no dialog opens.
                if (text != null && text.length() != 0) {
                    SpannableString string = new SpannableString(text);
                    // The "?" in the text is replaced by the diamond icon
                    int iconIndex = StringsKt.indexOf(text, "?", 0, false);
                    // Only the first "?" gets the icon, and text without one is shown plain. For
                    // "a?b", iconIndex is 1 and the span covers 1 up to 2.
                    if (iconIndex >= 0) {
                        string.setSpan(new ImageSpan(host.getMContext(), R.mipmap.earning_damond3), iconIndex, iconIndex + 1, 34);
                    }
                    Context context = host.getMContext();
                    new EarningConversionTipDialog(string, context).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 8: {
                OzoBaseActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                String text = null;
                IncomeHomeDataOzo data = ((MyIncomeViewModel) host.getViewModel()).incomeData.getValue();
                if (data != null) {
                    ExchangeData exchangeText = data.getExchange_text();
                    if (exchangeText != null) {
                        List<String> gold = exchangeText.getGold();
                        // Gold text has no "?" lookup, so no icon is added and any "?" shows as
                        // typed.
                        if (gold != null && !gold.isEmpty()) {
                            text = gold.get(0);
                        }
                    }
                }
                if (text != null && text.length() != 0) {
                    SpannableString string = new SpannableString(text);
                    Context context = host.getMContext();
                    new EarningConversionTipDialog(string, context).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                OzoBaseActivity host = this.activity;
                int i = MyIncomeActivity.defaultValue;
                Context context = host.getMContext();
                long currentTimeMillis = System.currentTimeMillis();
                String date = new SimpleDateFormat("yyyyMM").format(new Date(currentTimeMillis));
                // Only the month is sent, with no type extra, unlike kinds 4 to 6.
                Intent intent = new Intent(context, SettleMentDetailActivity.class);
                intent.putExtra("date", date);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
