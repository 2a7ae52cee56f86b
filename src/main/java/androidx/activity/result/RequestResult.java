/*
 * Carries a finished request's result code and optional data intent through a Parcel;
 * ResultRegistry keeps one in its pending-results Bundle until a callback registers for the key.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A finished request's result: the result code and the data intent (may be null).
 */
public final class RequestResult implements Parcelable {
    public static final Parcelable.Creator<RequestResult> CREATOR = new MultiTypeCreator(0);
    public final int resultCode;
    public final Intent data;

    public RequestResult(Intent intent, int resultCode) {
        this.data = intent;
        this.resultCode = resultCode;
    }

    public RequestResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A leading int tells whether an intent follows: 0 means none was written, so data stays
        // null. writeToParcel writes the same flag before the intent.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        dest.writeInt(this.data == null ? 0 : 1);
        if (this.data != null) {
            this.data.writeToParcel(dest, flags);
        }
    }
}
