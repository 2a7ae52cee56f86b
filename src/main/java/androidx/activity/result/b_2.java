package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A finished request's result: the result code h and the data intent i (may be null).
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new a_2(0);
    public final int h;
    public final Intent i;

    public b_2(Intent intent, int resultCode) {
        this.i = intent;
        this.h = resultCode;
    }

    public b_2(Parcel parcel) {
        this.h = parcel.readInt();
        this.i = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.h);
        dest.writeInt(this.i == null ? 0 : 1);
        if (this.i != null) {
            this.i.writeToParcel(dest, flags);
        }
    }
}
