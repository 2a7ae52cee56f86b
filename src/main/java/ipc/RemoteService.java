package ipc;

/**
 * A remote service's interface: implemented by its stub (RemoteStub, the service's side) and its
 * proxy (RemoteProxy, the caller's side).
 */
public interface RemoteService {
}
