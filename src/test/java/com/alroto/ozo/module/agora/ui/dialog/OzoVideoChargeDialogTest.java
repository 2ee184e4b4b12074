package com.alroto.ozo.module.agora.ui.dialog;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.live.app.HostSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wallet and charge: the charge screen lists the products; the store (a stand-in) never takes payment. */
@RunWith(RobolectricTestRunner.class)
public class OzoVideoChargeDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        HostSession.server();
    }

    @Test
    public void theChargeScreenListsProductsAndAPurchaseStaysUnpaid() throws Exception {
        HostSession me = HostSession.signedIn("Uma");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OzoVideoChargeDialog.class).putExtra("scenario", "4");
        OzoVideoChargeDialog shop = Robolectric.buildActivity(OzoVideoChargeDialog.class, intent).setup().get();
        settle();
        assertTrue(texts(shop), texts(shop).contains("0.99") && texts(shop).contains("1300"));

        RecyclerView products = view(shop, "recy_charge");
        products.getChildAt(0).performClick();
        settle();

        assertEquals(0, me.diamonds());
    }
}
