/*
 * Tracks which activities exist and which sit between resume and stop, so callers can find the
 * newest activity, finish them all, or ask whether the app is in the foreground. Creation pushes
 * onto the front of activityStack and destruction removes the entry; resume adds to
 * resumedActivities and stop removes it. The resume that fills an empty set posts TRUE under the
 * "appliaction_reception" key, may open the video activity and may refresh online status. The stop
 * that empties the set posts FALSE and rearms isFirstResume.
 */
package app.event;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.earning.adapter.TextLengthUtils;
import app.network.RetrofitHolder;
import app.ozo.api.OzoApi;
import app.pay.callbacks.KeyedLiveDataStore;
import app.util.PrefsCache;

import com.alroto.ozo.libozocommon.backozoskip.OzoSkipVideoOzoActivity;
import com.alroto.ozo.libozocommon.base.OzoBaseApplication;
import com.alroto.ozo.libozocommon.base.OzoBaseVM;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.libozocommon.viewmodel.UpdateOnlineStatusCallback;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Retrofit;

/**
 * 功能：Activity 生命周期监听器
 * 记录是否有 Activity 在前台
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Activity任务栈
     */
    public List<Activity> activityStack = new ArrayList<>();

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity(){
        // Index 0 holds the most recently created activity, because onActivityCreated inserts at
        // the front; an empty stack gives null.
        if (activityStack.size()>0) {
            return activityStack.get(0);
        }
        return null;
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivities(){
        // Only calls finish; entries leave the stack later, when onActivityDestroyed runs for each
        // activity.
        for (Activity activity : activityStack) {
            activity.finish();
        }
    }
    /**
     * Set back to true by onActivityStopped once no resumed activity remains, and cleared by the
     * next new resume.
     */
    public boolean isFirstResume = true; //是否为进入前台后的第一次 resume

    /**
     * resumed状态的Activity集合
     */
    public List<Activity> resumedActivities = new ArrayList<>();

    /**
     * @return true：在前台、 false：在后台
     */
    public final boolean isAppInForeground() {
        // An activity counts from its resume until its stop, not its pause, so a paused activity
        // that has not stopped still keeps this true.
        return !resumedActivities.isEmpty();
    }

    private static boolean isEmpty(String text) {
        // Null, and text whose trimmed length TextLengthUtils reports as zero, both count as
        // empty.
        return text == null || TextLengthUtils.trimmedLength(text) == 0;
    }

    /**
     * Activity创建事件
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activity.getLocalClassName();
        // Inserting at the front keeps the newest created activity at index 0, which
        // getTopActivity and the task check in onActivityResumed read.
        activityStack.add(0, activity);
    }

    /**
     * Activity销毁事件
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activity.getLocalClassName();
        activityStack.remove(activity);
    }

    /**
     * Activity暂停事件
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        activity.getLocalClassName();
    }

    /**
     * Activity恢复事件
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        activity.getLocalClassName();
        //1、加入 resumed 集合
        if (!resumedActivities.contains(activity)) {
            // A repeat resume with no stop in between returns early, so the steps below run once
            // each time an activity enters the set.
            resumedActivities.add(activity);
        } else {
            // 已存在，不执行任何操作
            return;
        }

        //2、进入前台后的第一次 resume
        boolean firstResume = isFirstResume;
        if (firstResume) {
            // Observers of this key see TRUE on entering the foreground; onActivityStopped posts
            // FALSE on leaving.
            KeyedLiveDataStore.getInstance().getOrCreateLiveData("appliaction_reception").postValue(Boolean.TRUE);
            isFirstResume = false;
            // The video activity starts only when shortName, appVersion and deviceId are all
            // non-blank; userAvatar is passed without a check.
            if (!isEmpty(OzoBaseApplication.getInstance().shortName) && !isEmpty(OzoBaseApplication.getInstance().appVersion) && !isEmpty(OzoBaseApplication.getInstance().deviceId)) {
                Intent intent = new Intent(activity, OzoSkipVideoOzoActivity.class);
                intent.putExtra("channelName", OzoBaseApplication.getInstance().shortName);
                intent.putExtra("AgoraToken", OzoBaseApplication.getInstance().appVersion);
                intent.putExtra("method", OzoBaseApplication.getInstance().userAvatar);
                intent.putExtra("", OzoBaseApplication.getInstance().deviceId);
                activity.startActivity(intent);
            }
            // 已登录且距上次记录超过 12 小时（43200000 ms）时，更新在线状态
            MMKV mmkv = PrefsCache.prefs;
            Objects.requireNonNull(mmkv);
            // With no stored value the default 0 makes the difference exceed the threshold, so a
            // logged-in user gets the update on the first qualifying resume.
            long backgroundMillis = mmkv.decodeLong("backgroundTime", 0L);
            long currentMillis = System.currentTimeMillis();
            if (OzoAccountManager.getInstance().isLoggedIn() && (currentMillis - backgroundMillis > 43200000L) && activity instanceof AppCompatActivity) {
                // The AppCompatActivity check above makes this cast hold; the view model is scoped
                // to the resumed activity.
                OzoBaseVM vm = new ViewModelProvider((ViewModelStoreOwner) activity).get(OzoBaseVM.class);
                Retrofit retrofit = RetrofitHolder.retrofit;
                if (retrofit == null) {
                    // RetrofitHolder.retrofit must be set before a logged-in resume reaches here,
                    // or this resume callback throws.
                    throw new IllegalStateException("Required value was null.");
                }
                vm.requestShowFailed(vm.applyIoMain(retrofit.create(OzoApi.class).signIn()), UpdateOnlineStatusCallback.INSTANCE);
                // The time is stored only after a request is issued, so when the conditions fail
                // the old time stays and the next foreground entry checks again.
                mmkv.encode("backgroundTime", currentMillis);
            }
            OzoBaseApplication.getInstance();
            OzoBaseApplication.getInstance();
            OzoBaseApplication.getInstance();
        }

        //仅剩一个前台 Activity 时，若最近创建的 Activity 位于其他任务栈，则重新启动它
        {
            // Launches flagged with isClickByFloat skip the relaunch.
            boolean isClick = activity.getIntent().getBooleanExtra("isClickByFloat", false);
            // Runs on every new resume, not only the first one after entering the foreground.
            if (!isClick && resumedActivities.size() == 1 && activityStack.size() > 1) {
                Activity rootActivity = activityStack.get(0);
                // Example: A in task 1 creates B in task 2, so B is at index 0; when A becomes the
                // only resumed activity, its task differs from B's, and B's class is started again
                // from A.
                if (!rootActivity.isFinishing() && rootActivity != activity && rootActivity.getTaskId() != activity.getTaskId()) {
                    activity.startActivity(new Intent(activity, rootActivity.getClass()));
                }
            }
        }
    }

    /**
     * Activity保存状态事件
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        activity.getLocalClassName();
    }

    /**
     * Activity开始事件
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activity.getLocalClassName();

    }

    /**
     * Activity停止事件
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activity.getLocalClassName();
        //移除
        resumedActivities.remove(activity);
        //判断：resumedActivities是否存在对象，判断是否在前台运行
        boolean inForeground = !resumedActivities.isEmpty();
        if (!inForeground) {
            // The next new resume is then treated as a fresh entry into the foreground.
            isFirstResume = true;
            KeyedLiveDataStore.getInstance().getOrCreateLiveData("appliaction_reception").postValue(Boolean.FALSE);
        }
    }
}
