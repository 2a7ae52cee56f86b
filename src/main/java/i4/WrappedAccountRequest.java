package i4;

import u3.AccountRequest;

/**
 * An account request with an outer version.
 */
public final class WrappedAccountRequest {
    public final int version;
    public final AccountRequest request;

    /**
     * The outer version is kept apart from anything inside request.
     */
    public WrappedAccountRequest(int version, AccountRequest request) {
        this.version = version;
        this.request = request;
    }
}
