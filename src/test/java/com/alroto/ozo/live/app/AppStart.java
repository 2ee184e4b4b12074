package com.alroto.ozo.live.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcelable;
import androidx.work.WorkManagerInitializer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.OzoBackendServer;

/**
 * The start (README, ./start.sh): the app as the manifest gives it (its Application, then the launcher,
 * or the screen named in start.activity with the extras of start.extras), with the back-end replacement.
 * Each screen that opens is shown: its class, its visible texts, and a picture in target/start/.
 * Surefire runs it only when asked (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void backend() throws Exception {
        // The back-end replacement is brought up before any screen, so the app's first requests
        // have an answer.
        OzoBackendServer.shared();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the manifest's androidx.startup provider does on a device (Robolectric starts no providers).
        new WorkManagerInitializer().create(app);
        // An installed app is signed; the app signs its requests with its certificate's digest.
        SigningInfo signing = ReflectionHelpers.callConstructor(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[] {new Signature("0123456789abcdef")});
        // The package manager hands this package info to the app, so the signature set here is the
        // one the app signs its requests with.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signing;
        // The user allows what the app asks for.
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // requestedPermissions is null when the manifest asks for none.
        if (permissions != null) {
            shadowOf(app).grantPermissions(permissions);
        }
        // An empty or unset start.activity means the launcher's intent is used.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        putExtras(intent, System.getProperty("start.extras", ""));
        // At most four screens are followed, each one the screen the previous one started; the
        // loop ends early when none was started.
        for (int screen = 0; intent != null && screen < 4; screen++) {
            // An intent without a component cannot be built as an Activity here, so the run stops
            // at it.
            if (intent.getComponent() == null) {
                System.out.println("[start] opens outside the app: " + intent);
                break;
            }
            // setup() takes the screen through create, start, resume and visible before it
            // settles.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            settle();
            show(controller.get());
            // Each call takes one intent off the queue of started activities, in the order they
            // were started.
            intent = shadowOf(app).getNextStartedActivity();
            // Permission requests are recorded as started activities; they are skipped because the
            // permissions were already granted above.
            while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * Puts the start's extras, one a line: KEY=VALUE (a string), KEY:int=VALUE, KEY:long=VALUE,
     * KEY:boolean=VALUE, or KEY:CLASS={json} (a Serializable or Parcelable bean of that class, read by Gson).
     */
    static void putExtras(Intent intent, String extras) throws Exception {
        // With the default empty extras, the single empty line has no '=', so nothing is put and
        // the intent is never touched.
        for (String pair : extras.split("\n")) {
            int equals = pair.indexOf('=');
            if (equals < 0) {
                continue;
            }
            // The key and value split at the first '=', so a value may itself hold '='. For
            // example, "n:int=5" gives key "n", type "int" and value "5".
            String key = pair.substring(0, equals);
            String value = pair.substring(equals + 1);
            // The type is everything after the first ':' in the key; a key with no ':' means a
            // string.
            String type = key.contains(":") ? key.substring(key.indexOf(':') + 1) : "";
            key = key.contains(":") ? key.substring(0, key.indexOf(':')) : key;
            if (type.isEmpty()) {
                intent.putExtra(key, value);
            } else if (type.equals("int")) {
                // A value that does not parse throws and ends the run.
                intent.putExtra(key, Integer.parseInt(value));
            } else if (type.equals("long")) {
                intent.putExtra(key, Long.parseLong(value));
            } else if (type.equals("boolean")) {
                // Anything but "true" (in any case) gives false.
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                // The class is loaded by the name as written, and the bean must be Parcelable or
                // Serializable, or the cast below fails.
                Object bean = new Gson().fromJson(value, Class.forName(type));
                if (bean instanceof Parcelable) {
                    intent.putExtra(key, (Parcelable) bean);
                } else {
                    intent.putExtra(key, (Serializable) bean);
                }
            }
        }
    }

    /** Lets the app's background work (requests, IM) answer and the main thread handle it. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idle, then a 100 ms sleep: about 3 s of real time for background
        // threads to post their answers.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle handles whatever arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("[start] screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        texts(root);
        // Bitmap.createBitmap rejects a zero size, which a screen that was never laid out would
        // give.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by the simple class name, so a screen shown twice keeps only its last
        // picture.
        File file = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture " + file.getAbsolutePath());
    }

    private static void texts(View view) {
        // A hidden or gone view hides its whole subtree, so its children are not walked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
