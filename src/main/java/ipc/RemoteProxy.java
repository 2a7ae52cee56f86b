/*
 * Client-side wrapper for a remote Binder: transactAndRead() sends a request Parcel under a
 * transaction code and returns the reply after rethrowing any exception written into it.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements RemoteService, IInterface {
    public final IBinder binder;

    public RemoteProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, data, obtain, 0);
            obtain.readException();
        } catch (RuntimeException | RemoteException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, but the reply is recycled only on failure, so
            // on success the caller owns it and must recycle it.
            data.recycle();
        }
        return obtain;
    }
}
