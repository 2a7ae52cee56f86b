// Stand-in for a Play services client bound to a remote service (the SDK's services are not rebuilt here):
// gives the service's interface.
package remote;

import apiclient.ApiClient;

public final class RemoteClient implements ApiClient {
    private final Object service;

    public RemoteClient(Object service) {
        this.service = service;
    }

    public Object getServiceInterface() {
        return service;
    }
}
