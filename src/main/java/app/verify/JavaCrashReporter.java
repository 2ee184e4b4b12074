/*
 * Supplies the JSON payloads that a base Java crash handler uploads, and decides which exceptions
 * it handles. Both builders return a map whose "head" holds format fields and the upload time and
 * whose "data" holds app and device details, with userId, deviceId and startTime taken from fields
 * set outside these methods. One shared instance lives in JavaReporterHolder.
 */
package app.verify;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.basesdk.crash.BaseJavaCrashHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaCrashReporter extends BaseJavaCrashHandler {
    public static boolean initialized = false;
    public String userId;
    public String deviceId;
    public long startTime;

    /**
     * The instance is created when the holder class is first used, which the JVM does once and
     * under lock.
     */
    public static class JavaReporterHolder {
        @SuppressLint("StaticFieldLeak")
        public static final JavaCrashReporter instance = new JavaCrashReporter();
    }

    @Override
    public Map<String, String> buildCrashInfo(String exceptionMessage) {
        JSONObject header = new JSONObject();
        JSONObject bodyInfo = new JSONObject();
        JSONObject machineInfo = new JSONObject();
        JSONObject extraInfo = new JSONObject();

        Map<String, String> crashInfo = new HashMap<>();
        // A JSONException ends the filling early and is only logged; whatever was put so far is
        // still serialised below.
        try {
            header.put("version", "1.0.1");
            header.put("appid", "YOUR_APP_ID");
            header.put("uploadtime", System.currentTimeMillis());
            header.put("isencoded", 0);

            bodyInfo.put("appname", "网易易盾活体检测SDK");
            bodyInfo.put("version", "3.2.0");
            bodyInfo.put("packagename", "com.netease.nis.alivedetected");
            bodyInfo.put("tag", "java");
            bodyInfo.put("exceptiontype", "exception");
            bodyInfo.put("crashinfo", exceptionMessage);

            machineInfo.put("OS", Build.VERSION.CODENAME);
            machineInfo.put("OSVERSION", Build.VERSION.RELEASE);
            machineInfo.put("STARTTIME", startTime);
            machineInfo.put("CRASHTIME", System.currentTimeMillis());
            machineInfo.put("DEVICEID", deviceId);
            machineInfo.put("FINGERPRINT", Build.FINGERPRINT);
            machineInfo.put("MANUFACTURER", Build.MANUFACTURER);
            machineInfo.put("DEVICE", Build.DEVICE);
            machineInfo.put("MODEL", Build.MODEL);
            // Joins the supported ABIs with commas, for example "arm64-v8a,armeabi-v7a".
            machineInfo.put("CPU_ABI", TextUtils.join(",", Build.SUPPORTED_ABIS));
            // machineInfo is nested as a JSON string, so inside data it appears escaped rather
            // than as an object; extraInfo below is stored the same way.
            bodyInfo.put("machineInfo", machineInfo.toString());

            // A null or empty user id is sent as an empty string.
            extraInfo.put("UserId", TextUtils.isEmpty(userId) ? "" : userId);
            bodyInfo.put("extraInfo", extraInfo.toString());
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }

        // head and data are put even after a failed fill.
        crashInfo.put("head", header.toString());
        crashInfo.put("data", bodyInfo.toString());

        return crashInfo;
    }

    @Override
    public Map<String, String> buildStartInfo() {
        JSONObject header = new JSONObject();
        JSONObject bodyInfo = new JSONObject();

        Map<String, String> deviceInfo = new HashMap<>();
        try {
            header.put("version", "1.0.1");
            header.put("appid", "YOUR_APP_ID");
            header.put("uploadtime", System.currentTimeMillis());
            header.put("isencoded", 0);

            bodyInfo.put("appname", "网易易盾活体检测SDK");
            bodyInfo.put("appver", "3.2.0");
            bodyInfo.put("packagename", "com.netease.nis.alivedetected");
            bodyInfo.put("open_udid", deviceId);
            bodyInfo.put("os", Build.VERSION.CODENAME);
            bodyInfo.put("osVersion", Build.VERSION.RELEASE);
            bodyInfo.put("device", Build.DEVICE);
            bodyInfo.put("model", Build.MODEL);
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
        deviceInfo.put("head", header.toString());
        deviceInfo.put("data", bodyInfo.toString());

        return deviceInfo;
    }

    @Override
    public boolean interceptHandleException(String message) {
        // Handles the exception only when its stack trace shows no frame from the SDK package;
        // returning false leaves SDK crashes to other handlers.
        return message != null && !message.contains("com.netease.nis.alivedetected.");
    }
}
