/*
 * Inflates activity_main and collects the drawer root, the nav host wrapped in AppBarMainBinding,
 * and the navigation view from it.
 */
package com.evtedor.cartoonfartsounds.databinding;

import android.view.LayoutInflater;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evtedor.cartoonfartsounds.R;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of activity_main: the drawer, the included app bar and the navigation view.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final AppBarMainBinding appBarMain;
    public final NavigationView navView;

    public ActivityMainBinding(DrawerLayout root, AppBarMainBinding appBarMain, NavigationView navView) {
        this.root = root;
        this.appBarMain = appBarMain;
        this.navView = navView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must set the
        // returned root as its content view.
        DrawerLayout root = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        // Both views are searched in the whole inflated tree. If an id is absent, findViewById
        // returns null and the binding holds null rather than failing here.
        return new ActivityMainBinding(root,
                new AppBarMainBinding(root.findViewById(R.id.nav_host_fragment_content_main)),
                root.findViewById(R.id.navView));
    }
}
