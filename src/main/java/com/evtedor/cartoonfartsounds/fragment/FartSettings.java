/*
 * Shows the app's preference screen: the library calls onCreatePreferences while creating the
 * fragment, and the override loads the tree from R.xml.root_preferences with nothing else added.
 */
package com.evtedor.cartoonfartsounds.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import com.evtedor.cartoonfartsounds.R;

public final class FartSettings extends PreferenceFragmentCompat {
    // Inflates R.xml.root_preferences and shows the screen matching the given key
    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String str) {
        setPreferencesFromResource(R.xml.root_preferences, str);
    }
}
