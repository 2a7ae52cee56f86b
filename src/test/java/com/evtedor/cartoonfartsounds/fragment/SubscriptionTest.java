/*
 * Tests the subscription screen: product cards that appear after a delay, buying, acknowledging
 * purchases, restoring, and the manage sheet. The screen and the tests share state through the
 * SharedPreferences file named after app_name. Tests seed keys such as Premium, subType,
 * purchasedToken and purchasedProductId before opening the screen and read them afterwards. open
 * keeps its ActivityController in a field so a test can later pause and resume the activity. When
 * asked, open idles two more seconds so the cards exist. Purchase flows are checked through the
 * newest message logged under the BillingClient tag.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.evtedor.cartoonfartsounds.Phone;
import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Set by each open call; only the resume test uses it again, to drive lifecycle callbacks.
     */
    private ActivityController<MainActivity> controller;

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    /** Opens the screen from the app start and, when asked, waits the code's delay for the cards. */
    private Subscription open(boolean loaded) {
        Phone.setUp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.nav_subscription);
        shadowOf(getMainLooper()).idle();
        // The first idle runs only messages due now; the cards are posted with a 2 s delay, so
        // loaded=true moves the clock by that much.
        if (loaded) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
        return (Subscription) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Builds an unacknowledged purchase from JSON; these tests use state 0 for a completed
     * purchase and 4 for a pending one.
     */
    private static Purchase purchase(String productId, String token, int state) throws Exception {
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":false}");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String lastFlow() {
        // The newest line under the tag describes the latest purchase flow; with no lines logged,
        // the index is -1 and get throws.
        return ShadowLog.getLogsForTag("BillingClient").get(ShadowLog.getLogsForTag("BillingClient").size() - 1).msg;
    }

    @Test
    public void openingShowsOneCardPerProductAfterTheDelay() {
        Subscription screen = open(false);
        RecyclerView cards = (RecyclerView) screen.binding.recyclerview;
        // Before the delay the loader shows and no adapter is attached, yet the annual offer token
        // is already saved.
        assertEquals(View.VISIBLE, screen.binding.loadProducts.getVisibility());
        assertEquals(null, cards.getAdapter());
        assertEquals("sub_annual-base-offer", prefs().getString("sub_annual_offerToken", ""));

        // Two seconds later the loader is gone and there is one card per product, two here, with
        // the monthly card first.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, screen.binding.loadProducts.getVisibility());
        assertEquals(2, cards.getAdapter().getItemCount());
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Premium Monthly", text(card, R.id.sub_type));
        assertEquals("No ads, billed every month", text(card, R.id.sub_duration));
        assertEquals("$0.99", text(card, R.id.sub_price));
    }

    @Test
    public void tappingACardLaunchesItsFlowWhichEndsUnpaid() {
        // A stored token is passed into the flow as the old purchase token, as the asserted log
        // message shows.
        prefs().edit().putString("purchasedToken", "old-token").commit();
        Subscription screen = open(true);
        ((RecyclerView) screen.binding.recyclerview).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Constructing buy intent for sub_annual, offer token sub_annual-base-offer, old purchase token 'old-token', replacement mode 5", lastFlow());
        // Launching a flow grants nothing by itself: Premium stays 0 until a purchase is reported.
        assertEquals(0, prefs().getInt("Premium", 0));
    }

    @Test
    public void purchasesAreAcknowledgedWhenReportedAndOnResume() throws Exception {
        Subscription screen = open(true);
        Purchase bought = purchase("sub_annual", "tok-1", 0);
        // Reporting a purchase through the screen's client acknowledges it and records token,
        // product and the Premium Annual label mapped from sub_annual.
        screen.billingClient.addPurchase(bought);
        assertTrue(bought.c.optBoolean("acknowledged"));
        assertEquals(1, prefs().getInt("Premium", 0));
        assertEquals("tok-1", prefs().getString("purchasedToken", ""));
        assertEquals("sub_annual", prefs().getString("purchasedProductId", ""));
        assertEquals("Premium Annual", prefs().getString("subType", ""));

        // Bought elsewhere: one done and one pending; only the done one is acknowledged on resume.
        Purchase elsewhere = purchase("sub_monthly", "tok-2", 0);
        Purchase pending = purchase("sub_monthly", "tok-3", 4);
        // Purchases added through this j2.b_2 on the same context are the ones the screen finds
        // when it queries on resume.
        j2.b_2 store = new j2.b_2(screen.requireContext(), new l2.b_2(13));
        store.addPurchase(elsewhere);
        store.addPurchase(pending);
        // Pausing then resuming makes the screen query again; only the completed purchase is
        // acknowledged and becomes the stored token.
        controller.pause().resume();
        assertTrue(elsewhere.c.optBoolean("acknowledged"));
        assertFalse(pending.c.optBoolean("acknowledged"));
        assertEquals("tok-2", prefs().getString("purchasedToken", ""));
    }

    @Test
    public void restoreResetsWithoutPurchaseAndStoresTheOneTheStoreKnows() throws Exception {
        // Seeded as a monthly subscriber whose token the store no longer knows.
        prefs().edit().putInt("Premium", 1).putString("subType", "Premium Monthly").putString("purchasedToken", "gone").commit();
        Subscription screen = open(true);
        View root = screen.requireActivity().getWindow().getDecorView();
        // With no purchase found, restore resets Premium, the label and the token, and shows the
        // no-purchase snackbar.
        screen.binding.restoreSubText.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, prefs().getInt("Premium", 1));
        assertEquals("No Subscription", prefs().getString("subType", ""));
        assertEquals("", prefs().getString("purchasedToken", "x"));
        assertEquals(screen.getString(R.string.no_purchase_found_text), text(root, com.google.android.material.R.id.snackbar_text));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Once the store knows a completed purchase, a second restore stores its token and product
        // and reports success.
        new j2.b_2(screen.requireContext(), new l2.b_2(13)).addPurchase(purchase("sub_annual", "tok-9", 0));
        screen.binding.restoreSubText.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, prefs().getInt("Premium", 0));
        assertEquals("tok-9", prefs().getString("purchasedToken", ""));
        assertEquals("sub_annual", prefs().getString("purchasedProductId", ""));
        assertEquals(screen.getString(R.string.successfully_restored_text), text(root, com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void manageSheetShowsTheSubscriptionAndItsLinks() {
        // Seeded as a monthly subscriber, so the sheet offers an upgrade but no downgrade.
        prefs().edit().putInt("Premium", 1).putString("subType", "Premium Monthly").putString("purchasedProductId", "sub_monthly").commit();
        Subscription screen = open(true);
        screen.binding.manageSubText.performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Premium Monthly", text(sheet, R.id.current_sub_text));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.upgrade_sub_text).getVisibility());
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.downgrade_sub_text).getVisibility());
        sheet.findViewById(R.id.manage_sub_text).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(screen.requireActivity()).getNextStartedActivity().getDataString());
        // Upgrading from monthly starts the annual purchase flow.
        sheet.findViewById(R.id.upgrade_sub_text).performClick();
        assertTrue(lastFlow().startsWith("Constructing buy intent for sub_annual,"));

        // With Premium 0 the sheet shows the no-subscription text and hides upgrade, even though
        // subType still holds the monthly label.
        prefs().edit().putInt("Premium", 0).commit();
        screen.binding.manageSubText.performClick();
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(screen.getString(R.string.no_subscription_text), text(sheet, R.id.current_sub_text));
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.upgrade_sub_text).getVisibility());
    }
}
