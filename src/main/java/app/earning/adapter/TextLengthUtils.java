package app.earning.adapter;

import app.text.StringUtils;

public final class TextLengthUtils {
  /**
   * Length after trimming, so an all-whitespace string gives 0.
   */
  public static int trimmedLength(String str) {
    return StringUtils.trim(str).toString().length();
  }
}
