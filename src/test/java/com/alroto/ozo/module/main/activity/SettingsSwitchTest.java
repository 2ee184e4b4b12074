package com.alroto.ozo.module.main.activity;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.main.ui.MainActivityObserver;
import com.alroto.ozo.libozocommon.bean.OzoSetAnchorListBean;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.live.app.JobTest;
import com.alroto.ozo.module.main.viewmodel.OzoMainViewModel;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The settings that the main screen opens offer each role its entries: a host her lessons, a main manager also her lists, award and TNG wallet. */
public class SettingsSwitchTest extends JobTest {

    /**
     * The entries only a main manager sees; both checks loop over this list, so a new one belongs
     * here.
     */
    private static final String[] MANAGING = {"tv_list_anchor", "tv_list_chat", "tv_list_teacher", "tv_tearcher_income", "tv_tng",
            "tv_bind_manage", "tv_remove_bind_manage"};

    @Test
    public void aHostIsOfferedHerLessonsAndAMainManagerHerListsToo() throws Exception {
        HostSession me = HostSession.signedIn("Maia");
        // The main screen (attached; what it does at start is other tests').
        MainOzoActivity home = Robolectric.buildActivity(MainOzoActivity.class).get();

        SettOzoActivity settings = openSettings(home);
        assertEquals(View.VISIBLE, view(settings, "tv_study").getVisibility());
        assertEquals(View.VISIBLE, view(settings, "tv_start_train").getVisibility());
        // The entry's id is the message, so a failure names it.
        for (String entry : MANAGING) assertEquals(entry, View.GONE, view(settings, entry).getVisibility());

        // The role is changed on the server; the settings are reopened so the switches are asked
        // for again.
        server.backend.setRole(me.uid, "main");
        HostSession manager = HostSession.account("Nell", "2");
        // Binds one manager, so the list that tv_list_teacher opens has Nell at index 0.
        me.call("POST", "/common/main/bind/manage", "uid", manager.uid);
        settings = openSettings(home);
        for (String entry : MANAGING) assertEquals(entry, View.VISIBLE, view(settings, entry).getVisibility());

        // Her managers' entry opens the new anchors' screen with them.
        view(settings, "tv_list_teacher").performClick();
        settle();
        Intent next = started(OzoAnchorNewActivity.class);
        assertEquals("Nell", ((OzoSetAnchorListBean) next.getSerializableExtra("bean")).getList().get(0).getNickname());
    }

    /** The main screen's Settings row asks for the switches; the screen's observer of their answer opens the settings. */
    private static SettOzoActivity openSettings(MainOzoActivity home) throws Exception {
        // A new view model each time, so no earlier answer of the switches is reused.
        OzoMainViewModel model = new OzoMainViewModel();
        model.getSetSwitch();
        // Waits until the switches' answer has arrived.
        settle(() -> model.getSetSwitchLiveData().getValue() != null);
        // Hands the answer to the main screen's observer, which starts the settings screen.
        new MainActivityObserver(home, 0).onChanged(model.getSetSwitchLiveData().getValue());
        // Built from the intent the observer started, so the screen gets the extras it was given.
        SettOzoActivity settings = Robolectric.buildActivity(SettOzoActivity.class, started(SettOzoActivity.class)).setup().get();
        settle();
        return settings;
    }

    /** The last screen of this kind that was started. */
    private static Intent started(Class<?> screen) {
        Intent found = null;
        // Drains every started intent; earlier starts of other screens are skipped and the last
        // match wins.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) found = i;
        }
        // Fails with the wanted class name when no such screen was started, instead of returning
        // null.
        assertEquals(screen.getName(), found == null ? null : found.getComponent().getClassName());
        return found;
    }
}
