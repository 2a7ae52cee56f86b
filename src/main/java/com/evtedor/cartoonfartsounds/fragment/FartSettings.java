package com.evtedor.cartoonfartsounds.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.evtedor.cartoonfartsounds.R;

import h1.r_2;
import h1.v_2;
import h1.z_2;

import strings.StringUtils;

/**
 * Settings screen built from R.xml.root_preferences.
 */
public final class FartSettings extends r_2 {
    // Inflates R.xml.root_preferences and shows the screen matching the given key
    @Override
    public final void W(String str) {
        // The preference manager is set by the superclass onCreate; calling earlier fails.
        z_2 preferenceManager = this.d0;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = P();
        // e stays true only while the XML is inflated and bound, then is reset to false.
        preferenceManager.e = true;
        v_2 preferenceInflater = new v_2(context, preferenceManager);
        XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
        PreferenceGroup inflate;
        try {
            inflate = preferenceInflater.c(xml);
        } finally {
            xml.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) inflate;
        Preference preference = preferenceScreen;
        preference.j(preferenceManager);
        SharedPreferences.Editor editor = preferenceManager.d;
        if (editor != null) {
            editor.apply();
        }
        int i = 0;
        preferenceManager.e = false;
        // A null key shows the root screen; a key naming anything other than a nested screen is
        // rejected.
        if (str != null) {
            preference = preferenceScreen.w(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(StringUtils.concat("Preference object with key ", str,
                        " is not a PreferenceScreen"));
            }
        }
        PreferenceScreen preferenceScreen2 = (PreferenceScreen) preference;
        z_2 preferenceManager2 = this.d0;
        PreferenceGroup preferenceScreen3 = preferenceManager2.g;
        // Nothing changes if the same screen is already shown; the old screen is detached before
        // being replaced.
        if (preferenceScreen2 != preferenceScreen3) {
            if (preferenceScreen3 != null) {
                preferenceScreen3.m();
            }
            preferenceManager2.g = preferenceScreen2;
            i = 1;
        }
        if (i != 0 && preferenceScreen2 != null) {
            this.f0 = true;
            if (this.g0) {
                Handler handler = this.i0;
                // Only one binding message is queued even if this runs again before it is handled.
                if (!handler.hasMessages(1)) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        }
    }
}
