package app.upgrade;

/** Hex text of a digest, as the update check compares it with the server's MD5 of the APK. */
public final class Md5Utils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Utils() {
    }

    /** Two lowercase hex digits a byte, in order. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The high nibble comes first. The mask undoes sign extension, so byte -1 gives "ff",
            // not an index error.
            hex.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return hex.toString();
    }
}
