/*
 * Native-crash counterpart of the Java reporter: it builds the upload payload for a crash in
 * native code and filters which crash messages it handles. The crash map has the same head and
 * data layout with the tag "ndk", filled from userId, deviceId and startTime; no start payload is
 * produced. One shared instance lives in NdkReporterHolder.
 */
package app.verify;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.crashreport.BaseNdkHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NdkCrashReporter extends BaseNdkHandler

{
    public static boolean initialized = false;
    public String userId;
    public String deviceId;
    public long startTime;

    public static class NdkReporterHolder {
        @SuppressLint("StaticFieldLeak")
        public static final NdkCrashReporter instance = new NdkCrashReporter();
    }

    @Override
    public Map<String, String> buildCrashInfo(String crashInfo) {
        JSONObject header = new JSONObject();
        JSONObject bodyInfo = new JSONObject();
        JSONObject machineInfo = new JSONObject();
        JSONObject extraInfo = new JSONObject();

        // Filled like the Java crash record; a JSONException stops the filling and is logged, and
        // the partial objects are still returned.
        Map<String, String> crashInfoMap = new HashMap<>();
        try {
            header.put("version", "1.0.1");
            header.put("appid", "YOUR_APP_ID");
            header.put("uploadtime", System.currentTimeMillis());
            header.put("isencoded", 0);

            bodyInfo.put("appname", "网易易盾活体检测SDK");
            bodyInfo.put("version", "3.2.0");
            bodyInfo.put("packagename", "com.netease.nis.alivedetected");
            bodyInfo.put("tag", "ndk");
            bodyInfo.put("exceptiontype", "exception");
            bodyInfo.put("crashinfo", crashInfo);

            machineInfo.put("OS", Build.VERSION.CODENAME);
            machineInfo.put("OSVERSION", Build.VERSION.RELEASE);
            machineInfo.put("STARTTIME", startTime);
            machineInfo.put("CRASHTIME", System.currentTimeMillis());
            machineInfo.put("DEVICEID", deviceId);
            machineInfo.put("FINGERPRINT", Build.FINGERPRINT);
            machineInfo.put("MANUFACTURER", Build.MANUFACTURER);
            machineInfo.put("DEVICE", Build.DEVICE);
            machineInfo.put("MODEL", Build.MODEL);
            machineInfo.put("CPU_ABI", TextUtils.join(",", Build.SUPPORTED_ABIS));
            // machineInfo and extraInfo go into data as JSON strings, not as nested objects.
            bodyInfo.put("machineInfo", machineInfo.toString());

            extraInfo.put("UserId", TextUtils.isEmpty(userId) ? "" : userId);
            bodyInfo.put("extraInfo", extraInfo.toString());
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }

        crashInfoMap.put("head", header.toString());
        crashInfoMap.put("data", bodyInfo.toString());
        return crashInfoMap;
    }

    @Override
    public Map<String, String> buildStartInfo() {
        // Returns null, so this handler supplies no start record to its base class.
        return null;
    }

    @Override
    public boolean interceptHandleException(String exceptionMessage) {
        // Handles a crash only when the message mentions none of the SDK package, libnenn.so and
        // libalive_detected.so; a native trace containing libnenn.so therefore returns false.
        return (!exceptionMessage.contains("com.netease.nis.alivedetected.")
                && !exceptionMessage.contains("libnenn.so")
                && !exceptionMessage.contains("libalive_detected.so")
        );
    }
}
