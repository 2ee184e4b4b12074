// Stand-in for the app's string decoder codec.ArrayUtils, which the first commit does not hold. What it
// decodes is hidden on purpose (the RTC engine's app id), and nothing is decoded here: decodeString hands
// the text back as given, which the Agora stand-in takes as its app id like any other.
package codec;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String decodeString(String text, String key) {
        return text;
    }
}
