/*
 * Applies a row picked in the cushion image dialog. It stores the row index as the cushion's
 * pressCount, shows the drawable at that index in the image view, and closes the dialog.
 */
package app.billing;

import android.content.DialogInterface;
import android.widget.ImageView;

import bindings.FragmentFartCushionBinding;

import kotlin.jvm.internal.Intrinsics;

import com.evtedor.cartoonfartsounds.fragment.FartCushion;

public final class ImageSelectListener implements DialogInterface.OnClickListener {
    public final FartCushion cushion;
    public final Integer[] imageResources;

    public ImageSelectListener(FartCushion fartCushion, Integer[] imageResources) {
        this.cushion = fartCushion;
        this.imageResources = imageResources;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = FartCushion.initialIndex;
        FartCushion fartCushion = this.cushion;
        Intrinsics.checkNotNullParameter(fartCushion, "this$0");
        Integer[] resources = this.imageResources;
        Intrinsics.checkNotNullParameter(resources, "$imageResources");
        // Saving the index lets the next opening of the dialog check this row.
        fartCushion.pressCount = which;
        // which is a row position, so resources must be ordered like the dialog's names; a row
        // past the end of the array throws ArrayIndexOutOfBoundsException.
        int intValue = resources[which].intValue();
        FragmentFartCushionBinding binding = fartCushion.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.fartImageView).setImageResource(intValue);
        dialog.dismiss();
    }
}
