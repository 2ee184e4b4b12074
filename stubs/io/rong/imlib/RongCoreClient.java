// Stand-in for the IM SDK's RongCoreClient (not served): process settings of the IM core.
package io.rong.imlib;

public class RongCoreClient {
    private static final RongCoreClient instance = new RongCoreClient();
    private boolean singleProcess;
    private boolean checkDuplicateMessage = true;

    public static RongCoreClient getInstance() {
        return instance;
    }

    public void enableSingleProcess(boolean enable) {
        singleProcess = enable;
    }

    /**
     * Never read here, so duplicate messages are not filtered, unlike the SDK.
     */
    public void setCheckDuplicateMessage(boolean check) {
        checkDuplicateMessage = check;
    }
}
