/*
 * Runs one of several jobs, chosen by the kind each constructor fixes; payload and owner hold the
 * two objects that job needs, and run casts them back according to kind. Kind 0 cancels a billing
 * future that is still running and runs its fallback, and kind 2 hands an intent to its service
 * and finishes the message. Kind 3 starts measurement, settles consent and the stored app ids,
 * then queues a batch upload; kind 4 turns a bundle into a conditional user property. Kind 5
 * passes a component on, and kinds 6 and 7 carry a finished task's result to a continuation or a
 * success listener.
 */
package app.task2;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import analytics.FlagSync;
import analytics.MeasurementBundle;
import app.keys.ContinuationRunner;
import app.keys.SuccessListener;
import app.keys.TaskExecutors;

import com.google.android.gms.internal.play_billing.l_2;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.g_2;
import com.google.android.gms.measurement.internal.i_2;
import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.measurement.internal.p_2;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.a_2;
import com.google.android.gms.tasks.c_2;
import com.google.android.gms.tasks.h_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppMeasurementStarter;
import measurement.BatchState;
import measurement.ConditionalEventParams;
import measurement.ConditionalProperty;
import measurement.ConsentSettings;
import measurement.EventController;
import measurement.Flags;
import measurement.Logger2;
import measurement.ManifestConfig;
import measurement.ResetMonitor;
import measurement.ServiceConnection2;
import measurement.ServiceRequest;
import measurement.UserProperty;
import messaging.IntentMessage;
import messaging.IntentServiceHost;
import wrappers.ApiHelper;

/**
 * The jobs that DispatchTask ran for the Play Billing, Firebase messaging, measurement and Play
 * tasks SDKs (kinds 0 and 2 to 7), kept apart from the app's start-up job: these SDKs can't be had
 * and their stand-ins don't hand out these jobs, so this class stays out of the build.
 */
public class SdkDispatchTask implements Runnable {
    // selects which job run() performs
    public final int kind;
    /**
     * Both fields are Object so every kind can share them; the constructor that sets kind also
     * fixes their real types, and the casts in run depend on that pairing.
     */
    public Object payload;
    public Object owner;

    /**
     * Kind 0: payload is the future to watch and owner is the runnable to run after a cancel;
     * owner may be null.
     */
    public SdkDispatchTask(Future future, Runnable runnable) {
        this.kind = 0;
        this.payload = future;
        this.owner = runnable;
    }


    public SdkDispatchTask(IntentServiceHost intentServiceHost, IntentMessage intentMessage) {
        this.kind = 2;
        this.owner = intentServiceHost;
        this.payload = intentMessage;
    }

    /**
     * Kind 3: owner is the k_2 host and payload the request whose metadata value and params the
     * start-up reads.
     */
    public SdkDispatchTask(k_2 appMeasurementImpl, ServiceRequest serviceRequest) {
        this.kind = 3;
        this.owner = appMeasurementImpl;
        this.payload = serviceRequest;
    }

    /**
     * Kind 4: payload is the bundle that describes one conditional user property.
     */
    public SdkDispatchTask(EventController eventController, Bundle bundle) {
        this.kind = 4;
        this.owner = eventController;
        this.payload = bundle;
    }

    public SdkDispatchTask(ServiceConnection2 serviceConnection, ComponentName componentName) {
        this.kind = 5;
        this.owner = serviceConnection;
        this.payload = componentName;
    }

    /**
     * Kind 6: owner holds the continuation and the result task, and payload is the finished task
     * the continuation is applied to.
     */
    public SdkDispatchTask(ContinuationRunner continuationRunner, c_2 task) {
        this.kind = 6;
        this.owner = continuationRunner;
        this.payload = task;
    }

    /**
     * Kind 7: payload is the finished task whose result i() is handed to the listener that owner
     * holds.
     */
    public SdkDispatchTask(h_2 holder, c_2 task) {
        this.kind = 7;
        this.owner = holder;
        this.payload = task;
    }



    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                Future future = (Future) this.payload;
                Runnable runnable = (Runnable) this.owner;
                // Only a future that is neither done nor cancelled is cancelled, with
                // interruption, and only then does the fallback run; a future that has already
                // finished leaves the fallback unrun.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    l_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            // The message is finished only after handleIntent returns, so an exception from
            // handleIntent skips finish.
            case 2:
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                ((IntentServiceHost) this.owner).service.handleIntent(((IntentMessage) this.payload).intent);
                ((IntentMessage) this.payload).finish();
                return;
            // Each component is built, given its k() call, and only then stored on the host: the
            // starter, the metadata made from the request's metadata value, the client helper and
            // the batch uploader. The metadata is marked started after that.
            case 3:
                k_2 appMeasurementImpl = (k_2) this.owner;
                ServiceRequest request = (ServiceRequest) this.payload;
                appMeasurementImpl.a().i();
                Objects.requireNonNull(appMeasurementImpl.g.host);
                AppMeasurementStarter appMeasurementStarter = new AppMeasurementStarter(appMeasurementImpl);
                appMeasurementStarter.initialize();
                appMeasurementImpl.v = appMeasurementStarter;
                e_2 metadata = new e_2(appMeasurementImpl, request.metadataValue);
                metadata.k();
                appMeasurementImpl.w = metadata;
                g_2 clientHelper = new g_2(appMeasurementImpl);
                clientHelper.k();
                appMeasurementImpl.t = clientHelper;
                n_2 batchUploader = new n_2(appMeasurementImpl);
                batchUploader.k();
                appMeasurementImpl.u = batchUploader;
                appMeasurementImpl.l.n();
                appMeasurementImpl.h.n();
                e_2 currentMetadata = appMeasurementImpl.w;
                // The guard reads b on the metadata just stored in w; b is set to true only after
                // m() and the counter increment below have run.
                if (currentMetadata.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentMetadata.m();
                // F is incremented here and compared with E further down, where any mismatch is
                // logged as not all components initialized.
                currentMetadata.a.F.incrementAndGet();
                currentMetadata.b = true;
                Logger2 infoLog = appMeasurementImpl.b().l;
                appMeasurementImpl.g.getVersion();
                infoLog.logValue("App measurement initialized, version", 64000L);
                appMeasurementImpl.b().l.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = metadata.n();
                // Debug hints are logged only when the host's b is empty, and T's answer for the
                // app id decides which of the two hints is shown.
                if (TextUtils.isEmpty(appMeasurementImpl.b)) {
                    if (appMeasurementImpl.A().T(appId)) {
                        appMeasurementImpl.b().l.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        appMeasurementImpl.b().l.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appId)));
                    }
                }
                appMeasurementImpl.b().m.log("Debug-level message logging enabled");
                if (appMeasurementImpl.E != appMeasurementImpl.F.get()) {
                    appMeasurementImpl.b().f.logValues("Not all components initialized", appMeasurementImpl.E, appMeasurementImpl.F.get());
                }
                appMeasurementImpl.x = true;
                // The second half reads the same owner and request again, this time for the params
                // bundle that the consent step uses.
                k_2 appMeasurementImpl2 = (k_2) this.owner;
                MeasurementBundle bundleParams = ((ServiceRequest) this.payload).params;
                appMeasurementImpl2.a().i();
                ConsentSettings storedConsent = appMeasurementImpl2.t().q();
                i_2 prefsStore = appMeasurementImpl2.t();
                k_2 storeHost = prefsStore.a;
                prefsStore.i();
                SharedPreferences preferences = prefsStore.p();
                // consentSource stays 100 unless a new consent is chosen: -10 for manifest
                // defaults, 30 for the request's consent bundle. storedSource also reads as 100
                // when no source was saved.
                int consentSource = 100;
                int storedSource = preferences.getInt("consent_source", 100);
                ManifestConfig manifestConfig = appMeasurementImpl2.g;
                k_2 configHost = manifestConfig.host;
                Boolean allowAdStorage = manifestConfig.readBoolean("google_analytics_default_allow_ad_storage");
                ManifestConfig manifestConfig2 = appMeasurementImpl2.g;
                k_2 configHost2 = manifestConfig2.host;
                Boolean allowAnalyticsStorage = manifestConfig2.readBoolean("google_analytics_default_allow_analytics_storage");
                ConsentSettings newConsent;
                // Manifest defaults win when at least one of the two storage flags is set and
                // v(-10) accepts that source. For example, ad storage true with the analytics flag
                // absent gives ConsentSettings(true, null) at source -10.
                if (allowAdStorage == null && allowAnalyticsStorage == null || !appMeasurementImpl2.t().v(-10)) {
                    // Otherwise, an app id from q().o() together with one of the listed stored
                    // sources resets consent to DEFAULT at -10 and applies nothing new. Without an
                    // app id, a non-default consent bundle from the request is taken at 30, but
                    // only if v(30) allows it.
                    if (!TextUtils.isEmpty(appMeasurementImpl2.q().o()) && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        appMeasurementImpl2.v().setConsent(ConsentSettings.DEFAULT, -10, appMeasurementImpl2.G);
                        newConsent = null;
                    } else if (TextUtils.isEmpty(appMeasurementImpl2.q().o()) && bundleParams != null && bundleParams.consentBundle != null && appMeasurementImpl2.t().v(30)) {
                        newConsent = ConsentSettings.fromBundle(bundleParams.consentBundle);
                        if (!newConsent.equals(ConsentSettings.DEFAULT)) {
                            consentSource = 30;
                        } else {
                            newConsent = null;
                        }
                    } else {
                        newConsent = null;
                    }
                } else {
                    newConsent = new ConsentSettings(allowAdStorage, allowAnalyticsStorage);
                    consentSource = -10;
                }
                // A newly chosen consent replaces the stored one before applyConsent runs; with
                // none chosen, the stored consent is applied again as it is.
                if (newConsent != null) {
                    appMeasurementImpl2.v().setConsent(newConsent, consentSource, appMeasurementImpl2.G);
                    storedConsent = newConsent;
                }
                appMeasurementImpl2.v().applyConsent(storedConsent);
                // A first-open value of 0 means none was saved, so G is persisted as the first
                // open.
                if (appMeasurementImpl2.t().e.a() == 0L) {
                    appMeasurementImpl2.b().n.logValue("Persisting first open", appMeasurementImpl2.G);
                    appMeasurementImpl2.t().e.b(appMeasurementImpl2.G);
                }
                // The value is cleared only when the reset monitor is both active and due to
                // reset.
                ResetMonitor resetMonitor = appMeasurementImpl2.v().resetMonitor;
                if (resetMonitor.isActive() && resetMonitor.shouldReset()) {
                    resetMonitor.host.t().t.b(null);
                }
                // When i() is false nothing below runs. If g() is true, the missing permissions
                // and the unregistered receiver or service are logged, ending with the note that
                // uploading is not possible.
                if (!appMeasurementImpl2.i()) {
                    if (appMeasurementImpl2.g()) {
                        if (!appMeasurementImpl2.A().S("android.permission.INTERNET")) {
                            appMeasurementImpl2.b().f.log("App is missing INTERNET permission");
                        }
                        if (!appMeasurementImpl2.A().S("android.permission.ACCESS_NETWORK_STATE")) {
                            appMeasurementImpl2.b().f.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        // The receiver and service checks are skipped when ApiHelper's c() holds
                        // or the manifest puts measurement in service mode.
                        if (!ApiHelper.forContext(appMeasurementImpl2.a).c() && !appMeasurementImpl2.g.isServiceMode()) {
                            if (!p_2.Y(appMeasurementImpl2.a)) {
                                appMeasurementImpl2.b().f.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!p_2.Z(appMeasurementImpl2.a)) {
                                appMeasurementImpl2.b().f.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        appMeasurementImpl2.b().f.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // skipped when neither a GMP app id nor an AdMob app id is known
                    appIdCheck: {
                        if (TextUtils.isEmpty(appMeasurementImpl2.q().o())) {
                            e_2 metadata2 = appMeasurementImpl2.q();
                            metadata2.j();
                            if (TextUtils.isEmpty(metadata2.m)) {
                                break appIdCheck;
                            }
                        }
                        p_2 utils = appMeasurementImpl2.A();
                        String gmpAppId = appMeasurementImpl2.q().o();
                        i_2 gmpStore = appMeasurementImpl2.t();
                        gmpStore.i();
                        String storedGmpAppId = gmpStore.p().getString("gmp_app_id", null);
                        e_2 metadata3 = appMeasurementImpl2.q();
                        metadata3.j();
                        String admobAppId = metadata3.m;
                        i_2 admobStore = appMeasurementImpl2.t();
                        admobStore.i();
                        // When a0 reports that the current GMP or AdMob id differs from the stored
                        // one, the store is wiped, upload state is reset and G becomes the new
                        // first open.
                        if (utils.a0(gmpAppId, storedGmpAppId, admobAppId, admobStore.p().getString("admob_app_id", null))) {
                            appMeasurementImpl2.b().l.log("Rechecking which service to use due to a GMP App Id change");
                            i_2 resetStore = appMeasurementImpl2.t();
                            resetStore.i();
                            Boolean savedCollectionFlag = resetStore.r();
                            SharedPreferences.Editor edit = resetStore.p().edit();
                            // clear removes every key in this store, the compared ids among them;
                            // the collection flag is read before the wipe so it can be written
                            // back afterwards.
                            edit.clear();
                            edit.apply();
                            if (savedCollectionFlag != null) {
                                resetStore.s(savedCollectionFlag);
                            }
                            appMeasurementImpl2.r().n();
                            appMeasurementImpl2.u.z();
                            appMeasurementImpl2.u.y();
                            appMeasurementImpl2.t().e.b(appMeasurementImpl2.G);
                            appMeasurementImpl2.t().f.b(null);
                        }
                        // The current ids are saved whenever this block runs, so the next start
                        // compares against them.
                        i_2 gmpSaveStore = appMeasurementImpl2.t();
                        String newGmpAppId = appMeasurementImpl2.q().o();
                        gmpSaveStore.i();
                        SharedPreferences.Editor edit2 = gmpSaveStore.p().edit();
                        edit2.putString("gmp_app_id", newGmpAppId);
                        edit2.apply();
                        i_2 admobSaveStore = appMeasurementImpl2.t();
                        e_2 metadata4 = appMeasurementImpl2.q();
                        metadata4.j();
                        String newAdmobAppId = metadata4.m;
                        admobSaveStore.i();
                        SharedPreferences.Editor edit3 = admobSaveStore.p().edit();
                        edit3.putString("admob_app_id", newAdmobAppId);
                        edit3.apply();
                    }
                    // Without analytics-storage consent, f is cleared before its value is copied
                    // into the event controller's cached value below.
                    if (!appMeasurementImpl2.t().q().isGranted(zzah.ANALYTICS_STORAGE)) {
                        appMeasurementImpl2.t().f.b(null);
                    }
                    EventController eventController = appMeasurementImpl2.v();
                    String cachedValue = appMeasurementImpl2.t().f.a();
                    eventController.cachedValue.set(cachedValue);
                    FlagSync.sync();
                    // With remote-config rollouts enabled, a missing FirebaseRemoteConfig class
                    // clears any stored rollout value in s and logs the removal.
                    if (appMeasurementImpl2.g.isEnabled(null, Flags.REMOTE_CONFIG_ROLLOUTS)) {
                        m_2 utils2 = appMeasurementImpl2.A();
                        try {
                            utils2.a.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            if (!TextUtils.isEmpty(appMeasurementImpl2.t().s.a())) {
                                appMeasurementImpl2.b().i.log("Remote config removed with active feature rollouts");
                                appMeasurementImpl2.t().s.b(null);
                            }
                        }
                    }
                    // With neither id known the job stops here, making the same m.a(true) call as
                    // the normal end, so no collection or upload is started.
                    if (TextUtils.isEmpty(appMeasurementImpl2.q().o())) {
                        e_2 metadata5 = appMeasurementImpl2.q();
                        metadata5.j();
                        if (TextUtils.isEmpty(metadata5.m)) {
                            appMeasurementImpl2.t().m.a(true);
                            return;
                        }
                    }
                    boolean enabled = appMeasurementImpl2.g();
                    SharedPreferences sharedPreferences = appMeasurementImpl2.t().c;
                    // The deferred-collection flag is written from enabled only when neither the
                    // preferences nor the manifest already hold one, so an earlier choice is kept;
                    // enabled false stores true.
                    if ((sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) && !appMeasurementImpl2.g.hasDeferredCollectionFlag()) {
                        appMeasurementImpl2.t().t(!enabled);
                    }
                    if (enabled) {
                        appMeasurementImpl2.v().onEnabled();
                    }
                    appMeasurementImpl2.z().d.a();
                    appMeasurementImpl2.y().A(new AtomicReference<>());
                    n_2 batchUploader2 = appMeasurementImpl2.y();
                    Bundle savedBundle = appMeasurementImpl2.t().v.a();
                    batchUploader2.i();
                    batchUploader2.j();
                    BatchState batchState = batchUploader2.r(false);
                    // The upload is queued with the state from r(false) and the bundle saved
                    // earlier in v.
                    batchUploader2.u(new BatchRunnable(batchUploader2, batchState, savedBundle));
                }
                // Reached from both sides of the i() check, but not after the early return above,
                // which makes this same call itself.
                appMeasurementImpl2.t().m.a(true);
                return;
            case 4:
                // Thread and initialization are checked before the bundle is read; a null bundle
                // or value makes requireNonNull throw rather than store a partial property.
                EventController controller = (EventController) this.owner;
                Bundle bundle = (Bundle) this.payload;
                controller.verifyThread();
                controller.verifyInitialized();
                Objects.requireNonNull(bundle, "null reference");
                String propertyName = bundle.getString("name");
                String origin = bundle.getString("origin");
                com.google.android.gms.common.internal.h_2.e(propertyName);
                com.google.android.gms.common.internal.h_2.e(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                if (!controller.host.g()) {
                    controller.host.b().n.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                UserProperty userProperty = new UserProperty(propertyName, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                ConditionalEventParams triggeredEvent;
                ConditionalEventParams timedOutEvent;
                ConditionalEventParams expiredEvent;
                // All three events are built together; if t0 rejects any one of them with
                // IllegalArgumentException, the whole property is dropped without a log.
                try {
                    triggeredEvent = controller.host.A().t0(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                    timedOutEvent = controller.host.A().t0(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                    expiredEvent = controller.host.A().t0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // The property is stored with active false; creation time, trigger timeout and
                // time to live come from the bundle, and getLong gives 0 for any that is missing.
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), origin, userProperty, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                controller.host.y().n(conditionalProperty);
                return;
            case 5:
                n_2.x(((ServiceConnection2) this.owner).service, (ComponentName) this.payload);
                return;
            case 6:
                c_2 continuationTask;
                // A RuntimeExecutionException is unwrapped, so the result task fails with its
                // cause when that cause is an Exception and with the wrapper itself otherwise; any
                // other exception fails it directly.
                try {
                    continuationTask = (c_2) ((a_2) ((ContinuationRunner) this.owner).continuation).e((c_2) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.owner).resultTask.o((Exception) e.getCause());
                        return;
                    } else {
                        ((ContinuationRunner) this.owner).resultTask.o(e);
                        return;
                    }
                } catch (Exception e) {
                    ((ContinuationRunner) this.owner).resultTask.o(e);
                    return;
                }
                // The continuation must return a task; a null return fails the chain through
                // handleFailure with a NullPointerException.
                if (continuationTask == null) {
                    ((ContinuationRunner) this.owner).handleFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The same runner is passed to all three registration calls on the returned task,
                // each on the default executor.
                Executor executor = TaskExecutors.DEFAULT_EXECUTOR;
                continuationTask.e(executor, (ContinuationRunner) this.owner);
                continuationTask.d(executor, (ContinuationRunner) this.owner);
                continuationTask.a(executor, (ContinuationRunner) this.owner);
                return;
            case 7:
                // The listener is read and called while b is locked, so as long as other writers
                // lock the same object it can't be cleared between the null check and the call.
                synchronized (((h_2) this.owner).b) {
                    SuccessListener onSuccessListener = ((h_2) this.owner).c;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(((c_2) this.payload).i());
                    }
                }
                return;
            // No constructor sets kind 1 or any value outside 0 and 2 to 7, and such a value does
            // nothing.
            default:
                return;
        }
    }
}
