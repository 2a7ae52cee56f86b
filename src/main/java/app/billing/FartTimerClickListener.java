/*
 * Handles four kinds of click on the timer screen, chosen by the type given at construction. Type
 * 0 shows a single-choice sound dialog and type 2 an animation dialog; each preselects a stored
 * index and hands the pick to DialogClickListener, in mode 0 and mode 1. Type 1 renders the root
 * view to a PNG in the cache directory and shares it with a message and the store link. Any other
 * type restarts the countdown from the first timer value. Checked exceptions are rethrown
 * unchecked.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartTimer;

import timerbinding.FartTimerBinding;

import java.io.File;
import java.io.FileOutputStream;

public final class FartTimerClickListener implements View.OnClickListener {
    public final int type;
    public final FartTimer timer;

    public FartTimerClickListener(FartTimer fartTimer, int type) {
        this.type = type; this.timer = fartTimer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    FartTimer fragment = this.timer;
                    int i = FartTimer.timerLoaded;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String[] stringArray = fragment.getResources().getStringArray(R.array.sound_names);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.sound_names)");
                    int selectedIndex = fragment.selectedSoundIndex;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
                    builder.setIcon(R.drawable.ic_outline_playlist);
                    builder.setTitle(fragment.getString(R.string.dialog_sound_title));
                    builder.setSingleChoiceItems(stringArray, selectedIndex, new DialogClickListener(0, fragment));
                    builder.create().show();
                    return;
                }

                case 1: {
                    FartTimer fragment = this.timer;
                    int i = FartTimer.timerLoaded;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append("http://play.google.com/store/apps/details?id=");
                    urlBuilder.append(fragment.requireContext().getPackageName());
                    // The store link is built from the running package name, so it follows the
                    // application ID without a hard-coded value.
                    String storeUrl = urlBuilder.toString();
                    FartTimerBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView root = (NestedScrollView) binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // Capturing uses the root view's current width and height; before layout these
                    // are 0, and createBitmap throws IllegalArgumentException.
                    Bitmap createBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
                    root.draw(new Canvas(createBitmap));
                    String string = fragment.getString(R.string.share_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share_message)");
                    Context context = fragment.getContext();
                    // A fixed file name means every share replaces the previous screenshot in the
                    // cache directory.
                    File file = new File(context != null ? context.getCacheDir() : null, "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, string + "\n\n" + storeUrl);
                    // The authority passed to getUriForFile, the package name plus
                    // ".fileprovider", has to equal a FileProvider the app declares, or the call
                    // throws IllegalArgumentException.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file));
                    intent.setType("image/png");
                    fragment.startActivity(Intent.createChooser(intent, null));
                    // Only the file goes out with the intent, so the bitmap is recycled right
                    // after startActivity to release its pixels.
                    createBitmap.recycle();
                    return;
                }

                case 2: {
                    FartTimer fragment = this.timer;
                    int i = FartTimer.timerLoaded;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String[] stringArray = fragment.getResources().getStringArray(R.array.animation_names);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.animation_names)");
                    int selectedIndex = fragment.selectedTimerIndex;
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
                    builder.setIcon(R.drawable.ic_outline_animation);
                    builder.setTitle(fragment.getString(R.string.dialog_animation_title));
                    builder.setSingleChoiceItems(stringArray, selectedIndex, new DialogClickListener(1, fragment));
                    builder.create().show();
                    return;
                }

                default: {
                    FartTimer fragment = this.timer;
                    int i = FartTimer.timerLoaded;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    CountDownTimer countDownTimer = fragment.countDownTimer;
                    // Cancelling the running countdown first stops a second one from firing
                    // alongside the new one; with no timer yet, nothing is cancelled.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // timerValues holds seconds. The 1000L factor makes the product a long, so a
                    // first value of 5 gives a 5000 ms countdown.
                    long millis = fragment.timerValues[0].intValue() * 1000L;
                    FartCountdownTimer fartCountdownTimer = new FartCountdownTimer(millis, fragment);
                    // The new timer is stored on the fragment so that the next click or slider
                    // change can cancel it.
                    fragment.countDownTimer = fartCountdownTimer;
                    fartCountdownTimer.start();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The IOException from writing the screenshot is checked; sneakyThrow rethrows it, and
            // anything else, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased and checks nothing, so the caught Throwable escapes with its
        // original type.
        throw (T) thrown;
    }
}
