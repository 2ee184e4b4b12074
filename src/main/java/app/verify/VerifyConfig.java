/*
 * Mutable static settings shared across the verification code: a retry counter, a host index
 * starting at -1, two host names, and pending models.
 */
package app.verify;

import java.util.ArrayList;
import java.util.List;

public final class VerifyConfig {

    public static int retryCount = 0;

    public static int currentHostIndex = -1;

    public static String version = "1";

    public static String[] hosts = {"verify.dun.163.com", "verify.dun.163yun.com"};

    public static List<String> pendingModels = new ArrayList<>();
}
