/*
 * Wraps two independent helpers: AES string encryption and decryption in ECB mode with PKCS7
 * padding, with ciphertext carried as Base64 text, and detection of the device's system build by
 * reading properties through the getprop shell command. Detection runs once and stores its result
 * in the shared static romName, which later isRom calls compare against.
 */
package com.alroto.ozo.libozocommon.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.util.Base642;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 机型工具类
 */

public class AesRomUtils {
    /**
     * Stays null until the first isRom call sets it, then is reused for every later comparison.
     */
    public static String romName;

    //加密
    public static String encryptAes(String context, String AESkey) throws Exception {

        // Null or empty input yields an empty string, so the key is never checked in that case.
        if (TextUtils.isEmpty(context)) {
            return "";
        }

        // The key's UTF-8 bytes are the raw AES key with no length check here, so a length other
        // than 16, 24 or 32 bytes makes init throw to the caller.
        byte[] raw = AESkey.getBytes("utf-8");
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");//"算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(context.getBytes("utf-8"));
        // 采用Base64编码加密后的数据
        String AESEncodeString = Base642.encode(encrypted);
        return AESEncodeString;
    }

    //解密
    public static String decryptAes(String context, String AESkey) throws Exception {
        byte[] dataBytes = null;
        try {
            // Counts characters, not bytes, so only a 16-character key passes; this and every
            // failure below return null instead of throwing.
            if (AESkey.length() != 16) {
                System.out.print("Key长度不是16位");
                return null;
            }
            byte[] raw = AESkey.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);

            // Malformed Base64 or a wrong key surfaces as an exception in decoding or doFinal and
            // is caught below.
            dataBytes = Base642.decode(context);
            byte[] original = cipher.doFinal(dataBytes);
            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception ex) {
            System.out.println(ex.toString());
            return null;
        }
    }

    //判断是否是某系统
    public static boolean isRom(String check) {

        // Cached result means the getprop lookups run only on the first call.
        if (romName != null) {
            return romName.equals(check);
        }

        // Properties are probed in a fixed order and the first non-empty one wins; a null from a
        // failed read counts as empty.
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
            romName = "OPPO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
            romName = "VIVO";
        } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
                romName = "FLYME";
            } else {
                // Fallback stores the upper-cased manufacturer, so "abc" is saved as "ABC".
                romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return romName.equals(check);
    }

    /**
     * 获取系统属性
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Starts a new process on each call and reads only its first output line, so an unset
            // property comes back as null or empty.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("Rom", "Unable to read prop " + propName, ex);
            // On failure the finally block still runs, and closing the reader a second time has no
            // effect.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

}
