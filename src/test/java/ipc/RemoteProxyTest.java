/*
 * Tests RemoteProxy.transactAndRead against an in-process RemoteStub. The stub answers code 1 by
 * echoing the request string with "!" appended, and answers any other code by writing an exception
 * into the reply. Both tests also check that the data parcel is empty afterwards, whether the call
 * returned or threw.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private final RemoteStub stub = new RemoteStub() {
        @Override
        public IBinder asBinder() {
            // Returning itself as the binder lets the proxy transact with this stub directly in
            // the same process.
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == 1) {
                reply.writeNoException();
                reply.writeString(data.readString() + "!");
            } else {
                reply.writeException(new IllegalStateException("refused"));
            }
            return true;
        }
    };
    private final RemoteProxy proxy = new RemoteProxy(stub);

    @Test
    public void replyComesBackAndDataIsRecycled() throws Exception {
        Parcel data = Parcel.obtain();
        data.writeString("ping");
        Parcel reply = proxy.transactAndRead(data, 1);
        assertEquals("ping!", reply.readString());
        // A data size of 0 shows that transactAndRead has released the request parcel once the
        // reply was read.
        assertEquals(0, data.dataSize());
    }

    @Test
    public void exceptionInTheReplyIsRethrown() {
        Parcel data = Parcel.obtain();
        // Code 2 takes the exception branch, so the proxy reads the written exception and rethrows
        // it with its message.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> proxy.transactAndRead(data, 2));
        assertEquals("refused", thrown.getMessage());
        assertEquals(0, data.dataSize());
    }
}
