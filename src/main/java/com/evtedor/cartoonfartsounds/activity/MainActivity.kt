/*
 * Hosts the main screen: it inflates the layout, sets the toolbar as the action bar, shows or
 * hides a banner ad based on subscription and remove-ad preferences, fills the drawer header with
 * subscription text, and links the drawer and toolbar to the NavController. Options-menu items
 * open rating, sharing or the system sound settings. The companion holds ad objects shared across
 * instances; onDestroy makes a remote call on the interstitial and logs failures. Because binding
 * and mAdView are lateinit and set in onCreate, adjustBottomMargin must only run after onCreate.
 */
package com.evtedor.cartoonfartsounds.activity

import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.StartupTask
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import ads.AdManager
import prefs.PremiumPrefs
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.tj
import interstitial.InterstitialAd
import com.google.android.material.color.DynamicColors
import com.evtedor.cartoonfartsounds.R
import com.evtedor.cartoonfartsounds.databinding.ActivityMainBinding
import androidx.appcompat.app.ActionBarDrawerToggle
import parcel.s
import logging.AdLogger
import listeners.GlobalLayoutListener
import rating.rateApp
import sharing.shareApp

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var appBarConfig: AppBarConfiguration
    lateinit var toolbar: Toolbar
    lateinit var mAdView: AdView

    /**
     * Companion fields outlive any single activity instance; adManager is replaced on every
     * onCreate, and interstitialAd stays null until assigned elsewhere.
     */
    companion object {
        val adListener = x2.f_2(g2.f_2(13))
        var interstitialAd: InterstitialAd? = null
        var adManager: AdManager? = null
    }

    /**
     * Keeps content above the banner: if the ad view is visible, a 150 px tall ad gives a 150 px
     * bottom margin; if it is not visible, the margin is 0. measuredHeight is 0 before the view is
     * measured.
     */
    fun adjustBottomMargin() {
        val params = binding.appBarMain.navHostFragmentContentMain.layoutParams as ConstraintLayout.LayoutParams

        params.bottomMargin = if (mAdView.visibility == View.VISIBLE) mAdView.measuredHeight else 0

        // Setting the params again requests a new layout so the changed margin takes effect.
        binding.appBarMain.navHostFragmentContentMain.setLayoutParams(params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // let the decor view fit the system windows
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // apply dynamic color if version >= 12
        DynamicColors.applyToActivityIfAvailable(this)

        // Window and color setup run before super.onCreate and before inflation, so the inflated
        // views use them.
        super.onCreate(savedInstanceState)

        val inflater = layoutInflater
        val root = ActivityMainBinding.inflate(inflater)
        binding = root
        setContentView(root.root)

        // The toolbar must be assigned before setSupportActionBar and before the drawer toggle
        // below, which both use it.
        toolbar = findViewById(R.id.toolbar)  // Assign Toolbar to the property
        setSupportActionBar(toolbar)

        // start-up task on a worker thread
        Thread(StartupTask(12, this)).start()
        mAdView = findViewById(R.id.adView)
        val view = mAdView
        adManager = AdManager(this)
        val adConfig = PremiumPrefs.getInstance()
        // The ad block only runs for subscription state 0; any other state leaves the ad view
        // untouched, with no listener and no ad load.
        if (adConfig.getSubscriptionState() == 0) {
            // A missing isRemoveAd key counts as false, so ads load by default.
            if (!PremiumPrefs.getInstance().preferences.getBoolean("isRemoveAd", false)) {
                view.a(adListener)
                view.getViewTreeObserver().addOnGlobalLayoutListener(GlobalLayoutListener(this, 1))
                PremiumPrefs.loadAds(this)
            } else {
                // GONE rather than INVISIBLE makes adjustBottomMargin's visibility check give a
                // zero margin.
                view.setVisibility(View.GONE)
                view.getViewTreeObserver()
                    .addOnGlobalLayoutListener(GlobalLayoutListener(this, 0))
            }
        }

        val headerView = binding.navView.getHeaderView(0)
        val textView = headerView.findViewById<TextView>(R.id.text_subscribed)
        // State 1 shows the stored subType, falling back to a fixed phrase; any other state shows
        // the no-subscription string.
        val subscription = if (PremiumPrefs.getInstance().getSubscriptionState() == 1) {
            PremiumPrefs.getInstance().getString("subType", "You have a subscription")
        } else {
            getString(R.string.no_subscription_text)
        }
        textView.setText(subscription)

        // The cast throws if the container does not hold a NavHostFragment.
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = host.navController


        val navigationView = binding.navView

        // These six destinations are top-level, so the toolbar shows the drawer icon on them
        // instead of an Up arrow; binding.root serves as the drawer.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_fart_home, R.id.nav_fart_sound, R.id.nav_fart_timer, R.id.nav_fart_cushion, R.id.nav_fart_shake, R.id.nav_fart_friend
            ),
            binding.root
        )

        appBarConfig = appBarConfiguration

        // Ensure the navController is linked to the Toolbar
        setupActionBarWithNavController(navController, appBarConfig)

        navigationView.setupWithNavController(navController)

        // The toggle, added as a drawer listener, updates the toolbar icon as the drawer opens and
        // closes.
        val drawerTog = ActionBarDrawerToggle(
            this@MainActivity,
            binding.root,
            toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.root.addDrawerListener(drawerTog)
        // Setting this listener replaces the one installed by setupWithNavController, so the
        // share item is handled here and the other items navigate to their screens.
        binding.navView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_share -> {
                    shareApp(this);
                    true
                }
                else -> NavigationUI.onNavDestinationSelected(item, navController).also { binding.root.closeDrawers() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The local copy of the mutable companion property lets the null check smart-cast.
        val interstitialAd = interstitialAd
        if (interstitialAd != null) {
            try {
                (interstitialAd as tj).c?.V0(s(null))
            } catch (e: RemoteException) {
                // A RemoteException is logged instead of crashing the teardown.
                AdLogger.warn("#007 Could not call remote method.", e)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Returning true consumes the event; unmatched items go to super.
        return when (id) {
            R.id.nav_rate -> {
                rateApp(this)
                return true
            }

            R.id.nav_share -> {
                shareApp(this);
                true

            }

            R.id.nav_settings -> {
                // Opens the system sound settings screen.
                val accessibilitySettings = Intent(Settings.ACTION_SOUND_SETTINGS)
                startActivity(accessibilitySettings)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true
    }
}
