// Stand-in for the Facebook SDK' internal instrument InstrumentData (not used from the served SDK): a crash report read from its JSON file.
package com.facebook.internal.instrument;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class InstrumentData {
    /** The renamed Builder. */
    public static final class a_2 {
        private a_2() {
        }

        /** Reads the report in the file; an unreadable file gives an invalid report. */
        public static InstrumentData a(File file) {
            try {
                return new InstrumentData(file, new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                return new InstrumentData(file, null);
            }
        }
    }

    private final File file;
    private final JSONObject json;

    private InstrumentData(File file, JSONObject json) {
        this.file = file;
        this.json = json;
    }

    /** Whether the report has what a report needs (the renamed isValid). */
    public boolean b() {
        return json != null && json.has("timestamp") && (json.has("callstack") || json.has("reason"));
    }

    public File getFile() {
        return file;
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
