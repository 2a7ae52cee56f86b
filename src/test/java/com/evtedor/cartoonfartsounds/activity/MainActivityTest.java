/*
 * Drives MainActivity under Robolectric and checks the home screen with its banner and app-open
 * ad, the premium state read from shared preferences, the options menu intents and the drawer
 * navigation. Each test builds a fresh activity through start. toForeground plays the process
 * lifecycle's foreground event directly on the application, and the second call shows whether the
 * ad manager showed its ad and replaced it. header reads the drawer header's subscription line,
 * which holds either the no-subscription text or the saved subscription type.
 */
package com.evtedor.cartoonfartsounds.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evtedor.cartoonfartsounds.Phone;
import com.evtedor.cartoonfartsounds.R;
import com.google.android.gms.internal.ads.va;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Called as ProcessLifecycleOwner calls it on coming to the foreground: that owner is a static
    // singleton that outlives a test, so tests don't start it through the startup provider.
    private static MainActivity start() {
        // setup() runs create through resume; the idle after it lets fragment transactions and ad
        // callbacks posted during setup finish before the tests assert.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void toForeground(MyApplication app) {
        // Only the callback is invoked; the singleton owner's own lifecycle state isn't moved.
        app.onStart(ProcessLifecycleOwner.get());
    }

    private static String header(MainActivity activity) {
        // Header 0 is the navigation view's first header; toString turns the CharSequence into
        // text that assertEquals can compare.
        return ((TextView) activity.binding.navView.getHeaderView(0).findViewById(R.id.text_subscribed)).getText().toString();
    }

    @Test
    public void startShowsHomeBannerAndShowsAppOpenAdOnReturn() {
        MainActivity activity = start();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        // Home is the graph's start destination, so no navigation has happened yet.
        assertEquals(R.id.nav_fart_home, nav.getCurrentDestination().getId());
        assertEquals("Fart Soundboard", activity.getSupportActionBar().getTitle().toString());
        assertEquals(activity.getString(R.string.no_subscription_text), header(activity));
        // The nav host sits in a ConstraintLayout, and its bottom margin must equal the banner's
        // measured height so the content ends above the banner.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.binding.appBarMain.navHostFragmentContentMain.getLayoutParams();
        assertTrue(activity.mAdView.getMeasuredHeight() > 0);
        assertEquals(activity.mAdView.getMeasuredHeight(), params.bottomMargin);
        // The interstitial is held statically on the companion, so it is already loaded after
        // start, before any tap.
        assertTrue(MainActivity.Companion.getInterstitialAd() != null);

        // The first time in the foreground finds no ad and loads one; the next time shows it (the
        // stand-in dismisses it at once) and loads the next.
        MyApplication app = (MyApplication) activity.getApplication();
        toForeground(app);
        // Keeps the ad left by the first foreground call, for the identity check after the second.
        va loaded = app.appOpenAdManager.appOpenAd;
        assertTrue(loaded != null);
        toForeground(app);
        // A different object proves the shown ad was replaced with a new load; the false
        // isShowingAd proves dismissal reset the flag.
        assertNotSame(loaded, app.appOpenAdManager.appOpenAd);
        assertTrue(!app.appOpenAdManager.isShowingAd);
    }

    @Test
    public void premiumHidesAdsAndShowsSubscription() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The preferences file is named by the app_name string. commit writes synchronously, so
        // the values are stored before the activity reads them at start; "Premium" 1 marks a
        // subscriber, and "subType" is the header text.
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putInt("Premium", 1).putString("subType", "Monthly").commit();
        MainActivity activity = start();
        assertEquals("Monthly", header(activity));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.binding.appBarMain.navHostFragmentContentMain.getLayoutParams();
        // A premium start shows no banner, so no margin is reserved.
        assertEquals(0, params.bottomMargin);

        MyApplication app = (MyApplication) activity.getApplication();
        toForeground(app);
        va loaded = app.appOpenAdManager.appOpenAd;
        toForeground(app);
        // With premium, the second foreground call leaves the ad field as the first left it,
        // whether that is an ad or null.
        assertSame(loaded, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void optionsMenuRatesSharesAndOpensSoundSettings() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.nav_rate);
        // Without activity checking, the market intent counts as started even though nothing
        // resolves it.
        assertEquals("market://details?id=com.evtedor.cartoonfartsounds", shadowOf(activity).getNextStartedActivity().getDataString());
        // With no store app, the store's web page opens instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.evtedor.cartoonfartsounds"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity).clickMenuItem(R.id.nav_rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Turned off again so the share and settings intents below start without registered
        // resolvers.
        shadowOf(activity.getApplication()).checkActivities(false);

        shadowOf(activity).clickMenuItem(R.id.nav_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the shared text ends with the
        // app's store id.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.evtedor.cartoonfartsounds"));
        shadowOf(activity).clickMenuItem(R.id.nav_settings);
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        Phone.setUp();
        MainActivity activity = start();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
        int[] items = {R.id.nav_fart_sound, R.id.nav_fart_timer, R.id.nav_fart_cushion, R.id.nav_fart_shake,
                R.id.nav_fart_friend, R.id.nav_fart_feedback, R.id.nav_fart_settings, R.id.nav_privacy_policy, R.id.nav_subscription,
                R.id.nav_fart_home};
        // The drawer is opened on each pass, so the closed-drawer check proves that the item's
        // handler closed it; home comes last and returns to the start.
        for (int item : items) {
            activity.binding.root.openDrawer(GravityCompat.START);
            // Flags 0 make this act like a tap on the item, which runs the navigation view's
            // selection listener.
            activity.binding.navView.getMenu().performIdentifierAction(item, 0);
            // Lets the navigation and the drawer close finish before their state is read.
            shadowOf(getMainLooper()).idle();
            assertEquals(item, nav.getCurrentDestination().getId());
            assertFalse(activity.binding.root.isDrawerOpen(GravityCompat.START));
        }
        // Share isn't a destination; it starts a chooser instead.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
