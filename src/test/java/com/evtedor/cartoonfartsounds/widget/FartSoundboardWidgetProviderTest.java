/*
 * Checks that tapping the home-screen widget sends a FART_SOUND_CLICKED broadcast carrying the
 * widget id, and that the provider plays a sound each time it receives that broadcast. The shadow
 * widget manager creates and inflates the widget. The sent broadcast is read back from the
 * application shadow and handed by hand to a fresh provider.
 */
package com.evtedor.cartoonfartsounds.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.evtedor.cartoonfartsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FartSoundboardWidgetProviderTest {

    @Test
    public void tapBroadcastsAndPlaysARawSound() {
        Application context = RuntimeEnvironment.getApplication();
        // The device decodes only the app's raw sounds.
        for (int id : new int[] {R.raw.fart_bean, R.raw.fart_common, R.raw.fart_long}) {
            // Each raw sound is registered with 300 ms of media info so the shadow player can
            // prepare and play whichever one the provider chooses.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                    Uri.parse("android.resource://" + context.getPackageName() + "/" + id)),
                    new ShadowMediaPlayer.MediaInfo(300, 0));
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int widgetId = shadowOf(manager).createWidget(FartSoundboardWidgetProvider.class, R.layout.widget_fart_soundboard);
        shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widgetLayout).performClick();

        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        // The newest broadcast is the one the click just sent.
        Intent tap = sent.get(sent.size() - 1);
        assertEquals("FART_SOUND_CLICKED", tap.getAction());
        assertEquals(widgetId, tap.getIntExtra("appWidgetId", -1));

        FartSoundboardWidgetProvider provider = new FartSoundboardWidgetProvider();
        // Five receives in a row check that every tap plays again, not only the first.
        for (int i = 0; i < 5; i++) {
            provider.onReceive(context, tap);
            assertTrue(provider.mediaPlayer.isPlaying());
        }
    }
}
