/*
 * Turns a home-screen widget into a button that plays a random sound. onUpdate gives every listed
 * widget a layout whose click broadcasts a FART_SOUND_CLICKED intent back to this provider.
 * onReceive answers that action by picking one of three raw sounds and playing it through the
 * mediaPlayer field. The player is reset for reuse when one already exists, and released and
 * cleared when playback completes or setup fails.
 */
package com.evtedor.cartoonfartsounds.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import com.evtedor.cartoonfartsounds.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class FartSoundboardWidgetProvider extends AppWidgetProvider {

    /**
     * nextInt(3) in onReceive indexes this array, so it must keep at least three entries.
     */
    private static final int[] FART_SOUNDS = {R.raw.fart_bean, R.raw.fart_common, R.raw.fart_long};

    public MediaPlayer mediaPlayer;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class dispatches the standard widget actions, such as updates, to onUpdate; the
        // custom click action passes through it and is handled below.
        super.onReceive(context, intent);

        if (Intrinsics.areEqual(intent.getAction(), "FART_SOUND_CLICKED")) {
            Random random = new Random();
            // Yields 0, 1 or 2; for example, 2 selects fart_long.
            int fartIndex = random.nextInt(3);

            // The random index picks one of the raw sounds, whose id ends the package resource URI
            Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + FART_SOUNDS[fartIndex]);
            try {
                MediaPlayer mMediaPlayer = this.mediaPlayer;
                if (mMediaPlayer != null) {
                    // reset returns an existing player to its idle state so that setDataSource can
                    // be called on it again.
                    mMediaPlayer.reset();
                } else {
                    mediaPlayer = new MediaPlayer();
                }
                MediaPlayer mMediaPlayer2 = this.mediaPlayer;
                if (mMediaPlayer2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                mMediaPlayer2.setDataSource(context, uri);
                // prepare is synchronous, so start runs only once the sound is ready; a failure in
                // any of these steps lands in the catch block.
                mMediaPlayer2.prepare();
                mMediaPlayer2.start();
                // The receiver is gone after the broadcast, so the player frees itself when done.
                mMediaPlayer2.setOnCompletionListener(player -> {
                    player.release();
                    mediaPlayer = null;
                });
            } catch (Exception e) {
                Log.w("FartSoundboardWidget", "Could not play " + uri, e);
                // The player may be only partly set up here, so it is released and cleared rather
                // than kept holding audio resources after the failure.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_fart_soundboard);

            int[] allWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, FartSoundboardWidgetProvider.class));

            Intent intent = new Intent(context, FartSoundboardWidgetProvider.class);
            intent.setAction("FART_SOUND_CLICKED");
            intent.putExtra("appWidgetId", appWidgetId);
            // Using the widget id as the request code keeps one PendingIntent per widget, because
            // intents that differ only in extras would otherwise share one; FLAG_UPDATE_CURRENT
            // refreshes the extra on an existing one.
            mRemoteViews.setOnClickPendingIntent(R.id.widgetLayout, PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT));

            appWidgetManager.updateAppWidget(appWidgetId, mRemoteViews);
        }
    }
}
