// Stand-in for the NetEase liveness SDK' base BaseJavaCrashHandler (not served): on an uncaught exception that the subclass does not set aside, writes its crash info to a file in the crash folder, then hands the exception on.
package com.netease.nis.basesdk.crash;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class BaseJavaCrashHandler implements Thread.UncaughtExceptionHandler {
    public String businessId;
    public long initTime;
    protected String crashDir;
    private Thread.UncaughtExceptionHandler previous;

    public abstract Map<String, String> buildCrashInfo(String exceptionMessage);

    public abstract Map<String, String> buildStartInfo();

    /** True when the exception is not the SDK's own and is left alone. */
    public abstract boolean interceptHandleException(String exceptionMessage);

    public void initialize(String dir) {
        crashDir = dir;
        new File(dir).mkdirs();
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String message = Log.getStackTraceString(throwable);
        if (!interceptHandleException(message)) {
            Map<String, String> info = buildCrashInfo(message);
            if (info != null && crashDir != null) {
                File file = new File(crashDir, "java_crash_" + System.currentTimeMillis());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(new JSONObject(info).toString().getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    Log.e("BaseJavaCrashHandler", "crash info not saved: " + e.getMessage());
                }
            }
        }
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
