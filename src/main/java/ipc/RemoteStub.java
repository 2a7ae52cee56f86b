/*
 * Abstract Binder base for the service side; TRANSACTION_CODE is set to 0 when the class loads.
 */
package ipc;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteStub extends Binder implements RemoteService, IInterface {
    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
