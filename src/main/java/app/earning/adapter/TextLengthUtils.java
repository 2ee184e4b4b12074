package app.earning.adapter;

import kotlin.text.StringsKt;

public final class TextLengthUtils {
  /**
   * Length after trimming, so an all-whitespace string gives 0.
   */
  public static int trimmedLength(String str) {
    return StringsKt.trim(str).toString().length();
  }

  /**
   * Plain length of the text, as Kotlin's CharSequence.length.
   */
  public static int length(CharSequence str) {
    return str.length();
  }
}
