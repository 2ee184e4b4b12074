/*
 * Returns str from index begin to its end; sub is used only as the expression text in Kotlin's
 * non-null check message.
 */
package app.ozo.api;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    public static String substringFrom(String str,int begin,String sub) {
        String result = str.substring(begin, str.length());//从指位置开始截取到最后
        Intrinsics.checkNotNullExpressionValue(result, sub);
        return result;
    }
}
