/*
 * Drives the registration activity through its three fragments in order against the backend stub,
 * then reads the new account back from the user centre. A log-in SMS is requested first so that
 * the backend holds a code for the fresh number, and that code travels in the intent as the phone
 * log-in would pass it. Every screen action is followed by step(), so the next fragment is up and
 * the two-second click guard has passed before the next click. The checks cover nickname, gender,
 * birthday and the account manager's logged-in state.
 */
package com.alroto.ozo.module.login;

import static com.alroto.ozo.live.app.HostSession.fragment;
import static com.alroto.ozo.live.app.HostSession.freshPhone;
import static com.alroto.ozo.live.app.HostSession.request;
import static com.alroto.ozo.live.app.HostSession.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.util.AvatarPaths;
import app.util.PrefsCache;
import com.alroto.ozo.libozocommon.manager.OzoAccountManager;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.login.fragment.OzoGenderFragment;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Registration of a new phone account: gender, then nickname, birthday and avatar, then likes. */
public class RegifterInfoOzoActivityTest extends JobTest {

    /** Settles, lets 2 seconds pass as a user pauses between steps (the steps' buttons take one click in 2 seconds), and settles again. */
    private static void step() throws InterruptedException {
        // The first settle runs the work left by the previous action before the main looper's
        // clock moves; the second runs whatever the 2 seconds released.
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
    }

    @Test
    public void aNewAccountsGenderNicknameAndBirthdayReachTheServer() throws Exception {
        String phone = freshPhone();
        // The SMS send makes the backend keep a code for this number under prefix 63, and lastCode
        // reads it back for the intent, so this request has to come before the intent is built.
        request(null, "GET", "/common/sms/loginsend", "mobile", phone, "mobile_prefix", "63", "event_type", "1", "method", "0");
        // What the phone log-in hands on for a number without an account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegifterInfoOzoActivity.class)
                .putExtra("type", "phone").putExtra("code", server.backend.lastCode("63", phone))
                .putExtra("phone", "63+" + phone).putExtra("postion", 0).putExtra("gender", 0);
        // setup() takes the activity through create, start and resume, so the gender fragment is
        // attached before step() settles its views.
        RegifterInfoOzoActivity screen = Robolectric.buildActivity(RegifterInfoOzoActivity.class, intent).setup().get();
        step();

        OzoGenderFragment gender = fragment(screen, OzoGenderFragment.class);
        // The female choice is made before onConfirm, which sends the selection; the gender "2"
        // checked at the end comes from this click.
        gender.requireView().findViewById(R.id.select_female).performClick();
        gender.onConfirm();
        step();

        // Commit needs a file at the avatar path to upload. In a fresh test sandbox the directory
        // may not exist, hence mkdirs, and the four bytes are only content for the file.
        File avatar = new File(AvatarPaths.getAvatarFilePath());
        avatar.getParentFile().mkdirs();
        Files.write(avatar.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ((EditText) screen.userInfoFragment.requireView().findViewById(R.id.ed_name)).setText("Pia");
        ((TextView) screen.userInfoFragment.requireView().findViewById(R.id.tv_birthday)).setText("1999-04-01");
        // Name and birthday are set straight into the views, bypassing the keyboard and the date
        // picker, before commit sends them with the avatar.
        screen.userInfoFragment.requireView().findViewById(R.id.tv_commit).performClick();
        step();

        screen.likeFragment.requireView().findViewById(R.id.login_commit).performClick();
        step();

        // The token that registration stored is used for this read, so the read also shows that
        // the token works on the server.
        JsonObject user = request(PrefsCache.getToken(), "GET", "/users/center").getAsJsonObject("user_detail");
        assertEquals("Pia", user.get("nickname").getAsString());
        assertEquals("2", user.get("gender").getAsString());
        // Only a non-zero value is checked, so the server's encoding of the birthday is not pinned
        // down.
        assertNotEquals(0L, user.get("birthday").getAsLong());
        assertTrue(OzoAccountManager.getInstance().isLoggedIn());
    }
}
