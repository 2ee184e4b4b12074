/*
 * Static helpers for screens: thousands and two-decimal number formatting, MD5 hex digests,
 * duration strings, dp-to-pixel conversion, string resource lookup, gender badge styling, and
 * masking or stripping digits in user text. The methods share no state. The dp, string and gender
 * helpers read resources through the application singleton, so that instance must already exist
 * when they run.
 */
package app.util;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.alroto.ozo.libozocommon.R;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.earning.adapter.TextLengthUtils;

public class AppUtils {

    /**
     * Parses the text as a double and prints grouped digits with no decimals. In a locale that
     * groups with commas, "1234567.8" becomes "1,234,568" under DecimalFormat's default half-even
     * rounding. Non-numeric input throws NumberFormatException.
     */
    public static String formatThousands(String price) {
        return new DecimalFormat("##,###,###").format(Double.parseDouble(price));
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or null if the digest can't be created.
     */
    public static String md5(String string) {
        byte[] bytes = string.getBytes();
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Integer.toHexString drops leading zeros, so byte 0x0A alone would give "a". The
            // extra "0" keeps every byte at two characters.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 格式化时间。
     *
     * @param time 时间，单位为秒
     * @return 时间字符串
     */
    public static String formatDuration(long time) {
        // Splits the seconds into parts. For example, 3725 gives 1, 2 and 5 and prints "01:02:05",
        // while 125 has no hour part and prints "02:05". Hours of 10 or more are printed unpadded,
        // with no upper limit.
        long hour = time / 3600;
        long minute = (time % 3600) / 60;
        long second = time % 60;

        String hourStr = String.valueOf(hour);
        if (hour > 0) {
            if (hour < 10) {
                hourStr = "0" + hour;
            }
        } else {
            hourStr = "";
        }

        String minuteStr = "00";
        if (minute > 0) {
            if (minute < 10) {
                minuteStr = "0" + minute;
            } else {
                minuteStr = String.valueOf(minute);
            }
        }

        String secondStr = "00";
        if (second > 0) {
            if (second < 10) {
                secondStr = "0" + second;
            } else {
                secondStr = String.valueOf(second);
            }
        }

        StringBuilder sb = new StringBuilder();
        if (!hourStr.isEmpty()) {
            sb.append(hourStr).append(":");
        }
        sb.append(minuteStr).append(":").append(secondStr);
        return sb.toString();
    }



    /**
     * 将dp转换为px
     *
     * @param dipValue dp
     * @return px
     */
    public static int dpToPx( int dipValue) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel; 10dp at
        // density 2.75 is 27.5 + 0.5, which gives 28px.
        final float scale = OzoBaseApplication.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Resolves through the application singleton's resources, so it needs no Activity context.
     */
    public static String getResStr(@StringRes int strId) {
        return OzoBaseApplication.getInstance().getResources().getString(strId);

    }

    /**
     * Rounds half-up to exactly two places and keeps trailing zeros, so 2.5 gives "2.50" and
     * 3.14159 gives "3.14".
     */
    public static String formatTwoDecimals(double amount) {
        BigDecimal bigDecimal = new BigDecimal(amount);
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).toString();
    }


    public static void setGenderBackground(String gender, AppCompatImageView ivGender, View llGender) {
        // Null or blank gender falls back to the same male styling as "1". Only the exact string
        // "1" is male; every other value gets the female background and icon.
        if (gender == null || TextLengthUtils.trimmedLength(gender) == 0) {
            llGender.setBackgroundResource(R.drawable.male_bg_com);
            ivGender.setImageResource(R.mipmap.icon_boy_com);
            return;
        }
        if (gender.equals("1")) {
            llGender.setBackgroundResource(R.drawable.male_bg_com);
            ivGender.setImageResource(R.mipmap.icon_boy_com);
        } else {
            llGender.setBackgroundResource(R.drawable.female_bg_com);
            ivGender.setImageResource(R.mipmap.icon_girl_com);

        }


    }


    public static String replaceChar(String string) {
        if(string==null||string.isEmpty()) return string;
        StringBuffer sb = new StringBuffer();
        // A case-insensitive alternation of digits, number words in several languages, Chinese
        // numerals, circled and Roman numerals, and keycap-style digit sequences. Matches can sit
        // inside words, so "phone 1two3" becomes "ph* ***", one star per match.
        String regEx = "(?i)1|2|3|4|5|6|7|8|9|0|one|two|three|four|five|six|seven|eight|nine|zero|〇|一|二|三|四|五|六|七|八|九|十|satu|dua|tiga|empat|lima|enam|tujuh|lapan|sembilan|sifar|壹|贰|叁|肆|伍|陆|柒|捌|玖|拾|零|①|②|③|④|⑤|⑥|⑦|⑧|⑨|⑩|1\\uFE0F|2\\uFE0F⃣|3\\uFE0F⃣|4\\uFE0F|5\\uFE0F|6\\uFE0F⃣|7\\uFE0F⃣|8\\uFE0F|9\\uFE0F⃣|0\\uFE0F|Ⅰ|Ⅱ|Ⅲ|Ⅳ|Ⅴ|Ⅵ|Ⅶ|Ⅷ|Ⅸ|Ⅹ|Ⅺ|Ⅻ";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(string);
        // appendReplacement copies the text before each match followed by "*". appendTail then
        // adds whatever follows the last match.
        while (matcher.find()) {
            matcher.appendReplacement(sb, "*");
        }
        matcher.appendTail(sb);
        String converted = sb.toString();
        return converted;
    }


    /**
     * Input made only of digits (including "") is returned unchanged. Otherwise every character
     * except digits and whitespace is removed, so "a1 b2" becomes "1 2". Null input throws.
     */
    public static String pureNumber(String result) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(result);
        if (!isNum.matches()) {
            result = result.replaceAll("[^0-9\\s]", "");
        }
        return result;
    }


}
