// Stand-in for the NetEase liveness SDK's detection callback (not served), under the name the code gives it.
package mi;

import com.netease.nis.alivedetected.ActionType;

/** What the detector reports to the screen, in the order a check runs. */
public interface Callback {
    void onReady();

    void onInitResult(boolean result);

    void onCheck();

    void onActionSequence(ActionType[] actionArray);

    void onError(int errorID, String errorString, String msg);

    void onPassed(boolean result, String token);

    void onActionState(ActionType actionType, String stateTip);
}
