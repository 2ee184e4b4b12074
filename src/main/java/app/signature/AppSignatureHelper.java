/*
 * Fingerprints the app's signing certificates. Each certificate is SHA-1 hashed and Base64
 * encoded, and the results are joined with colons. If the package lookup or the digest algorithm
 * fails, the result is an empty string.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppSignatureHelper {
    public static final String getAppSignatures(Context context) {
            String result;
            try {
                // 64 is PackageManager.GET_SIGNATURES
                Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                StringBuilder builder = new StringBuilder();
                // digest() resets the MessageDigest, so each signature gets its own hash rather
                // than a running one.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                int length = signatures.length;
                int hasContent = 0;
                int index = 0;
                while (index < length) {
                    byte[] byteArray = signatures[index].toByteArray();
                    index++;
                    messageDigest.update(byteArray);
                    // Flag 0 is Base64.DEFAULT, which ends each encoded hash with a newline before
                    // the colon is added.
                    builder.append(Base64.encodeToString(messageDigest.digest(), 0));
                    builder.append(":");
                }
                // With no signatures the builder stays empty, so nothing is trimmed and the result
                // is empty. With hashes A and B, the builder holds A, a colon, B and a final
                // colon, and the final colon is removed.
                if (builder.length() > 0) {
                    hasContent = 1;
                }
                // drop the trailing separator
                if (hasContent != 0) {
                    builder.setLength(builder.length() - 1);
                }
                result = builder.toString();
            } catch (PackageManager.NameNotFoundException e) {
                result = "";
            } catch (NoSuchAlgorithmException e2) {
                result = "";
            }
            return result;
        }
}
