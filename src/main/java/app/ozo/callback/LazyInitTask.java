package app.ozo.callback;

import android.content.Context;

import com.facebook.appevents.ml.ModelManager;
import com.alroto.ozo.module.agora.ui.activity.OzoMatchVideoFuActivity;

import java.util.ArrayList;

/**
 * One shared Runnable that picks its work from kind. Use the CALLBACK_ constants rather than new
 * instances, so each kind exists once per process.
 */
public final class LazyInitTask implements Runnable {
    public static final app.ozo.callback.LazyInitTask CALLBACK_0;
    public static final app.ozo.callback.LazyInitTask CALLBACK_1;
    public static final app.ozo.callback.LazyInitTask CALLBACK_2;
    public static final app.ozo.callback.LazyInitTask CALLBACK_3;
    public static final app.ozo.callback.LazyInitTask CALLBACK_4;
    /**
     * Selects the branch in run(): 0 to 3 have their own cases, and any other value (CALLBACK_4)
     * falls to the default branch.
     */
    public final int kind;


    static {
        LazyInitTask callback_0 = new app.ozo.callback.LazyInitTask(0);
        CALLBACK_0 = callback_0;
        LazyInitTask callback_1 = new app.ozo.callback.LazyInitTask(1);
        CALLBACK_1 = callback_1;
        LazyInitTask callback_2 = new app.ozo.callback.LazyInitTask(2);
        CALLBACK_2 = callback_2;
        LazyInitTask callback_3 = new app.ozo.callback.LazyInitTask(3);
        CALLBACK_3 = callback_3;
        LazyInitTask callback_4 = new app.ozo.callback.LazyInitTask(4);
        CALLBACK_4 = callback_4;
    }

    /**
     * Every branch except 2 wraps its work so that a Throwable goes to
     * q5.CrashShield.handleThrowable and is not thrown on to the executor.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Nothing to do: this kind only stood for loading the camera's capture defaults.
                break;
            }
            case 1: {
                w4.c_2 service = w4.c_2.a;
                // The reset runs only when q5.CrashShield.isObjectCrashing(w4.c_2.class) is false.
                // Otherwise the task does nothing.
                if (!q5.CrashShield.isObjectCrashing(w4.c_2.class)) {
                    try {
                        w4.d_2.a(w4.c_2.b);
                        // The old w4.c_2.b goes to w4.d_2.a before the new instance replaces it,
                        // so the two steps must keep this order.
                        w4.c_2.b = new b0.d_2(1);
                    } catch (Throwable e) {
                        q5.CrashShield.handleThrowable(e, w4.c_2.class);
                    }
                    break;
                }
                break;
            }
            case 2: {
                Context context = app.init.AppRuntime.applicationContext;
                c5.f_2 billingHelper = c5.f_2.a;
                ArrayList list = c5.f_2.f(context, c5.c_2.h);
                // The billing-service lookup is a fallback, used only when the first query returns
                // nothing.
                if (list.isEmpty()) {
                    Object billingService = c5.c_2.h;
                    if (!q5.CrashShield.isObjectCrashing(c5.f_2.class)) {
                        try {
                            // Starts empty, so a missing service, class or getPurchaseHistory
                            // method passes an empty list on rather than null.
                            list = new ArrayList();
                            if (billingService != null) {
                                Class serviceClass = billingHelper.b(context, "com.android.vending.billing.IInAppBillingService");
                                if (serviceClass != null) {
                                    if (billingHelper.c(serviceClass, "getPurchaseHistory") != null) {
                                        list = billingHelper.a(billingHelper.d(context, billingService, "inapp"));
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            q5.CrashShield.handleThrowable(e, c5.f_2.class);
                            // On failure, or when the guard is set, the list becomes null.
                            // c5.c_2.a then gets null instead of an empty list.
                            list = null;
                        }
                    } else {
                        list = null;
                    }
                }
                // Runs on every path with the final list, whether it is the first result, the
                // fallback result, empty or null.
                c5.c_2.a(c5.c_2.a, context, list, false);
                break;
            }
            case 3: {
                ModelManager modelManager = ModelManager.a;
                if (!q5.CrashShield.isObjectCrashing(ModelManager.class)) {
                    try {
                        i5.d_2 instance = i5.d_2.a;
                        Class<i5.d_2> lock = i5.d_2.class;
                        // Holds the i5.d_2 class lock around the guard check and the submit. The
                        // execute call only queues DeferredTask.CALLBACK_7, so the lock does not
                        // cover that task's work.
                        synchronized (lock) {
                            if (!q5.CrashShield.isObjectCrashing(lock)) {
                                try {
                                    app.init.AppRuntime.getExecutor().execute(DeferredTask.CALLBACK_7);
                                } catch (Throwable e) {
                                    q5.CrashShield.handleThrowable(e, lock);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        q5.CrashShield.handleThrowable(e, ModelManager.class);
                    }
                    break;
                }
                break;
            }
            default: {
                // Reads a static field and the current thread id and discards both.
                int i = OzoMatchVideoFuActivity.ZERO_VALUE;
                Thread currentThread = Thread.currentThread();
                currentThread.getId();
                break;
            }
        }
    }

    public LazyInitTask(int i) {
        this.kind = i;
    }
}
