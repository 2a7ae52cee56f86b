package com.evtedor.cartoonfartsounds.databinding;

import androidx.fragment.app.FragmentContainerView;

/**
 * View binding of app_bar_main: the nav host that the banner must not cover.
 */
public final class AppBarMainBinding {
    public final FragmentContainerView navHostFragmentContentMain;

    /**
     * Only the nav host view is held, and the app bar's other views are not bound.
     */
    public AppBarMainBinding(FragmentContainerView navHostFragmentContentMain) {
        this.navHostFragmentContentMain = navHostFragmentContentMain;
    }
}
