/*
 * Opens the charge screens as a freshly signed-in host, with the shared server answering.
 * OzoVideoChargeDialog and ChargeOzoActivity must both list the products, and choosing a product
 * must leave the wallet at 0 diamonds. Each test builds its screen with Robolectric and waits with
 * settle. It then reads the shown texts, views found by their id names, or the next started
 * activity.
 */
package com.alroto.ozo.module.agora.ui.dialog;

import static com.alroto.ozo.live.app.HostSession.settle;
import static com.alroto.ozo.live.app.HostSession.texts;
import static com.alroto.ozo.live.app.HostSession.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alroto.ozo.libozocommon.bean.OrderDataOzo;
import com.alroto.ozo.libozocommon.pay.OzoRechargeMethodFragment;
import com.alroto.ozo.libozocommon.pay.payermax.OPWebActivity;
import com.alroto.ozo.live.app.HostSession;
import com.alroto.ozo.module.main.activity.ChargeOzoActivity;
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
        // Both texts come from the product list that the server returns, so they appear only after
        // settle has let that request finish.
        assertTrue(texts(shop), texts(shop).contains("0.99") && texts(shop).contains("1300"));

        RecyclerView products = view(shop, "recy_charge");
        // Child 0 is the first product row on screen.
        products.getChildAt(0).performClick();
        settle();

        // signedIn grants no diamonds, so any credit from the click would show up here as more
        // than 0.
        assertEquals(0, me.diamonds());
    }

    /** The charge screen that the me tab and a short balance open stays open and lists the products. */
    @Test
    public void theChargeScreenStaysOpenAndListsProducts() throws Exception {
        HostSession.signedIn("Wren");
        ChargeOzoActivity shop = Robolectric.buildActivity(ChargeOzoActivity.class).setup().get();
        settle();

        // The screen must not finish itself after its product request answers.
        assertFalse(shop.isFinishing());
        assertTrue(texts(shop), texts(shop).contains("0.99") && texts(shop).contains("1300"));
    }

    /** Pay asks how: Play billing (the stand-in store, which takes no payment) or the web payment, whose page opens. */
    @Test
    public void payOffersPlayBillingAndTheWebPaymentWhosePageOpens() throws Exception {
        HostSession me = HostSession.signedIn("Vera");
        // Points the router at this test's Application, so the payment page can be started from
        // it.
        HostSession.routeFromThisApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OzoVideoChargeDialog.class).putExtra("scenario", "4");
        OzoVideoChargeDialog shop = Robolectric.buildActivity(OzoVideoChargeDialog.class, intent).setup().get();
        settle();

        ((RecyclerView) view(shop, "recy_charge")).getChildAt(1).performClick();
        settle();
        // After the second product row was clicked, the methods sheet is found by its tag. It must
        // hold two rows, and the second row's item_btn chooses the web payment.
        OzoRechargeMethodFragment methods = (OzoRechargeMethodFragment) shop.getSupportFragmentManager().findFragmentByTag("recharge_method");
        RecyclerView ways = methods.requireView().findViewById(com.alroto.ozo.libozocommon.R.id.recycler_view);
        assertEquals(2, ways.getChildCount());
        ways.getChildAt(1).findViewById(com.alroto.ozo.libozocommon.R.id.item_btn).performClick();
        settle();

        // Other activities may start first, so the loop skips to the first OPWebActivity. If none
        // started, page ends up null and the next line fails.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (page != null && !page.getComponent().getClassName().equals(OPWebActivity.class.getName())) {
            page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The order handed to the page must carry payment method 2, and its token must be the pay
        // page address built from the order's order_nid. The wallet stays at 0 because nothing was
        // paid.
        OrderDataOzo order = (OrderDataOzo) page.getSerializableExtra("bean");
        assertEquals("2", order.getPayment_method());
        assertEquals("http://ozo.test/static/pay.html?order_nid=" + order.getOrder_nid(), order.getToken());
        assertEquals(0, me.diamonds());
    }
}
