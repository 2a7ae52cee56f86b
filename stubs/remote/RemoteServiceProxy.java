// Stand-in for the Play services binder proxy (the SDK's services are not rebuilt here): the remote binder i and its descriptor j.
package remote;

import android.os.IBinder;

public final class RemoteServiceProxy {
    public final IBinder i;
    public final String j;

    public RemoteServiceProxy(IBinder i, String j) {
        this.i = i;
        this.j = j;
    }
}
