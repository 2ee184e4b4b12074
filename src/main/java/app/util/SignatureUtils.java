/*
 * Computes message digests of an installed package's signing certificates and returns them as hex
 * strings, one entry per certificate. The PackageManager comes from DeviceInfo2.appContext; on API
 * 28 and above SigningInfo is read, and on older versions the legacy signatures array. Each
 * certificate's bytes go through MessageDigest with the named algorithm, and HexDigits turns each
 * digest into uppercase hex. The two wrapper methods supply this app's own package name.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：获取签名信息
 */

public class SignatureUtils {

    /**
     * 获取签名
     *
     * @param packageName 包名
     * @param algorithm   算法
     * @return 签名摘要列表
     */
    public static List<String> getSignatureDigests(String packageName, String algorithm) {
        List<String> signatureDigests = new ArrayList<>();

        // A null or empty package name yields an empty list without touching PackageManager.
        if (null == packageName || packageName.isEmpty()) {
            return signatureDigests;
        }

        Signature[] signature = null;
        if (!packageName.isEmpty()) {
            try {
                PackageManager pm = DeviceInfo2.appContext.getPackageManager();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                    if (null == pi) {
                        signature = null;
                    } else {
                        SigningInfo signingInfo = pi.signingInfo;
                        // With several signers the current apk signers are used; with one signer
                        // the certificate history is used, which can hold more than one entry
                        // after key rotation.
                        if (signingInfo.hasMultipleSigners()) {
                            signature = signingInfo.getApkContentsSigners();
                        } else {
                            signature = signingInfo.getSigningCertificateHistory();
                        }
                    }
                } else {
                    PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                    if (null == pi) {
                        signature = null;
                    } else {
                        signature = pi.signatures;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package is only logged; signature stays null and the empty list is
                // returned.
                e.printStackTrace();
            }
        }

        if (null != signature && signature.length > 0) {
            for (Signature localSig : signature) {
                byte[] sigBytes = localSig.toByteArray();
                byte[] digestBytes = null;
                if (null != sigBytes && sigBytes.length > 0) {
                    try {
                        // An unsupported algorithm name is logged and yields an empty string
                        // entry, so the list still has one element per certificate.
                        MessageDigest digest = MessageDigest.getInstance(algorithm);
                        digest.update(sigBytes);
                        digestBytes = digest.digest();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                } else {
                    digestBytes = null;
                }

                String signVal = null == digestBytes ? "" : new String(HexDigits.encodeHex(digestBytes));
                signatureDigests.add(signVal.replaceAll("", ":$0"));
            }
        }

        return signatureDigests;
    }

    /**
     * 以空算法名获取签名摘要
     * @throws PackageManager.NameNotFoundException
     */
    public static List<String> getDefaultSignatureDigests() throws PackageManager.NameNotFoundException {
        // If appContext is null the package name stays empty and the result is an empty list; a
        // failed package lookup throws to the caller.
        Context application = DeviceInfo2.appContext;
        String packageName = "";
        if (null != application) {
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            packageName = info.packageName;
        }
        return getSignatureDigests(packageName, "");
    }

    /**
     * 获取签名的sha1值
     * @throws PackageManager.NameNotFoundException
     */
    public static List<String> getSha1Signatures() throws PackageManager.NameNotFoundException {
        Context application = DeviceInfo2.appContext;
        String packageName = "";
        if (application != null) {
            PackageInfo info = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            packageName = info.packageName;
        }
        // Looks up this app's own package, so the list holds SHA1 digests of the app's signing
        // certificates.
        return getSignatureDigests(packageName, "SHA1");
    }

    /**
     * HexDigits encode
     */
    public static final class HexDigits {
        public static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        public static final char[] emptyChars = new char[0];

        private HexDigits() {
        }

        public static char[] encodeHex(byte[] input) {
            if(input == null) {
                return emptyChars;
            } else {
                int l = input.length;
                // Each byte needs two hex characters, so l << 1 doubles the length.
                char[] out = new char[l << 1];
                int i = 0;

                for(int j = 0; i < l; ++i) {
                    // Masking with 240 before the shift gives 0 to 15 even for negative bytes; for
                    // example, byte 0xA7 yields 'A' then '7'.
                    out[j++] = hexDigits[(240 & input[i]) >> 4];
                    out[j++] = hexDigits[15 & input[i]];
                }

                return out;
            }
        }
    }
}
