// Stand-in for the NetEase liveness SDK' crash report BaseNdkHandler (not served; no native code runs here): keeps the crash folder and its saved reports, which are deleted once uploaded.
package com.netease.nis.crashreport;

import java.io.File;
import java.util.Map;

public abstract class BaseNdkHandler {
    /** The saved crash reports, by file name. */
    public static final class ReportStore {
        private final File dir;

        ReportStore(File dir) {
            this.dir = dir;
        }

        public boolean delete(String name) {
            return new File(dir, name).delete();
        }

        public String[] list() {
            String[] names = dir.list();
            return names == null ? new String[0] : names;
        }
    }

    public String businessId;
    public long initTime;
    public ReportStore c;
    protected String nativeLibraryDir;

    public abstract Map<String, String> buildCrashInfo(String crashInfo);

    public abstract Map<String, String> buildStartInfo();

    public abstract boolean interceptHandleException(String exceptionMessage);

    public void initialize(String dir, String nativeLibraryDir) {
        File folder = new File(dir);
        folder.mkdirs();
        this.c = new ReportStore(folder);
        this.nativeLibraryDir = nativeLibraryDir;
    }
}
