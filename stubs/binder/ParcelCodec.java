// Stand-in for the Play services parcel codec (the SDK's services are not rebuilt here): the class loader parcels read with.
package binder;

public final class ParcelCodec {
    public static final ClassLoader tag = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }
}
