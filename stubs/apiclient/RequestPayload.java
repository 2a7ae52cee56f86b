// Stand-in for a Play services request payload (the SDK's services are not rebuilt here): a value written to a parcel.
package apiclient;

import android.os.Parcel;

public final class RequestPayload {
    public final String value;

    public RequestPayload(String value) {
        this.value = value;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
