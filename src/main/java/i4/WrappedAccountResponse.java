package i4;

import r3.ResolutionInfo;

import u3.AccountResponse;

/**
 * An account response with an outer version and a resolution.
 */
public final class WrappedAccountResponse {
    public final int version;
    public final ResolutionInfo resolution;
    public final AccountResponse response;

    /**
     * The resolution and response are held by reference, and neither is checked for null here.
     */
    public WrappedAccountResponse(int version, ResolutionInfo resolution, AccountResponse response) {
        this.version = version;
        this.resolution = resolution;
        this.response = response;
    }
}
