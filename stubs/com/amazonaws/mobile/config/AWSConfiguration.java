// Stand-in for the AWS Android SDK' AWSConfiguration (not served): reads the app's res/raw/awsconfiguration.json.
package com.amazonaws.mobile.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class AWSConfiguration {
    private final JSONObject json;

    public AWSConfiguration(Context context) {
        int id = context.getResources().getIdentifier("awsconfiguration", "raw", context.getPackageName());
        if (id == 0) throw new IllegalArgumentException("Failed to read awsconfiguration: no res/raw/awsconfiguration.json");
        try (InputStream in = context.getResources().openRawResource(id);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            json = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to read awsconfiguration", e);
        }
    }

    /** The section under the key, or null when there is none. */
    public JSONObject optJsonObject(String key) {
        return json.optJSONObject(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
