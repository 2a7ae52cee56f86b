/*
 * Handles three kinds of click on the cushion screen, picked by the type given at construction.
 * Type 0 opens a single-choice dialog of cushion images, and ImageSelectListener applies the pick.
 * Type 1 opens a dialog that chooses between the fade and zoom animations, and DialogClickListener
 * in mode 2 applies that pick. Any other type renders the screen's root view to a PNG in the cache
 * directory and shares it with a message and the app's store link. Checked exceptions from these
 * paths are rethrown unchecked through sneakyThrow.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.ArraysKt;

import bindings.FragmentFartCushionBinding;

import kotlin.jvm.internal.Intrinsics;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.fragment.FartCushion;

import java.io.File;
import java.io.FileOutputStream;

public final class FartCushionClickListener implements View.OnClickListener {
    public final int type;
    public final FartCushion cushion;

    public FartCushionClickListener(FartCushion cushion, int type) {
        this.type = type; this.cushion = cushion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    FartCushion fragment = this.cushion;
                    int i = FartCushion.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String[] stringArray = fragment.getResources().getStringArray(R.array.image_names);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.image_names)");
                    // pressCount holds the last chosen image index, so the dialog opens with that
                    // row checked; ImageSelectListener writes the new pick back into it.
                    int selectedIndex = fragment.pressCount;

                    // The order must match R.array.image_names, because ImageSelectListener looks
                    // up the drawable by the clicked row's position: row 2 selects the red
                    // drawable.
                    Integer[] imageResources = {Integer.valueOf(R.drawable.ic_whoopee_cushion_blue), Integer.valueOf(R.drawable.ic_whoopee_cushion_green), Integer.valueOf(R.drawable.ic_whoopee_cushion_red), Integer.valueOf(R.drawable.ic_whoopee_cushion_yellow)};
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
                    builder.setIcon(R.drawable.ic_outline_image);
                    builder.setTitle(R.string.dialog_image_title);
                    builder.setSingleChoiceItems(stringArray, selectedIndex, new ImageSelectListener(fragment, imageResources));
                    builder.create().show();
                    return;
                }

                case 1: {
                    FartCushion fragment = this.cushion;
                    int i = FartCushion.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String fade = "Fade In/Out";
                    String[] animationNames = {"Fade In/Out", "Zoom In/Out"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
                    builder.setIcon(R.drawable.ic_outline_animation);
                    builder.setTitle(R.string.dialog_animation_title);
                    Animation selectedAnimation = fragment.selectedAnimation;
                    if (selectedAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedAnimation");
                        throw null;
                    }
                    // The current animation is compared with the two lazily loaded ones to pick a
                    // label, then that label's row index. If it matches neither, "Unknown" is not
                    // in the array, indexOf gives -1, and the dialog opens with no row checked.
                    builder.setSingleChoiceItems(animationNames, ArraysKt.indexOf(animationNames, Intrinsics.areEqual(selectedAnimation, (Animation) fragment.fadeInOutAnimationLazy.getValue()) ? fade : Intrinsics.areEqual(selectedAnimation, (Animation) fragment.secondaryLazy.getValue()) ? "Zoom In/Out" : "Unknown"), new DialogClickListener(2, fragment));
                    builder.create().show();
                    return;
                }

                default: {
                    FartCushion fragment = this.cushion;
                    int i = FartCushion.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append("http://play.google.com/store/apps/details?id=");
                    urlBuilder.append(fragment.requireContext().getPackageName());
                    String storeUrl = urlBuilder.toString();
                    FragmentFartCushionBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView root = (NestedScrollView) binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    // The bitmap takes the root's current size, so the view must already be laid
                    // out; a zero width or height makes createBitmap throw.
                    Bitmap createBitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
                    root.draw(new Canvas(createBitmap));
                    String string = fragment.getString(R.string.share_app_message);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share_app_message)");
                    Context context = fragment.getContext();
                    // The file name is fixed, so each share overwrites the previous screenshot in
                    // the cache directory.
                    File file = new File(context != null ? context.getCacheDir() : null, "screenshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                    // getUriForFile needs an authority that matches a declared FileProvider; here
                    // that authority is the package name plus ".fileprovider".
                    Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, string + "\n\n" + storeUrl);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/png");
                    fragment.startActivity(Intent.createChooser(intent, null));
                    // The chooser gets the URI of the written file, not the bitmap, so the
                    // bitmap's pixel memory can be freed once the activity is started.
                    createBitmap.recycle();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // FileOutputStream and close() can throw a checked IOException that onClick cannot
            // declare; sneakyThrow passes it on unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original Throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
