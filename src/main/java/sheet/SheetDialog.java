package sheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet dialog that keeps its sheet and the one insets callback made for it. */
public class SheetDialog extends BottomSheetDialog {
    public View container;
    public InsetsCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The sheet container exists only after super.setContentView has built it, so it is looked
        // up after the call.
        container = findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }
}
