/*
 * Opens the settings and privacy policy screens the way the drawer does and checks what each shows
 * first. open fires the navigation menu item on the activity, idles the main looper so the
 * navigation commits, and returns the nav host's primary fragment.
 */
package com.evtedor.cartoonfartsounds.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndPrivacyTest {
    /** Starts the app and opens a screen from the drawer, as a user would. */
    private static Fragment open(int item) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.navView.getMenu().performIdentifierAction(item, 0);
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void settingsShowTheRootPreferences() {
        FartSettings settings = (FartSettings) open(R.id.nav_fart_settings);
        assertEquals("version", settings.getPreferenceScreen().getPreference(0).getKey());
        RecyclerView list = settings.getListView();
        // A RecyclerView binds no rows until it is measured and laid out, so the list is forced to
        // 1000 by 1000 before the first row's title is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Version", ((TextView) list.getChildAt(0).findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void privacyPolicyLoadsThePageAndKeepsLinksInside() {
        PrivacyPolicy policy = (PrivacyPolicy) open(R.id.nav_privacy_policy);
        WebView webView = policy.requireView().findViewById(R.id.webView);
        assertEquals("https://apps.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
        // A WebView with no WebViewClient hands link clicks to another app, so a set client is
        // what keeps links inside.
        assertTrue(shadowOf(webView).getWebViewClient() != null);
    }
}
