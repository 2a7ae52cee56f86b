/*
 * Holds the active network's four flags as an immutable value. Two statuses are equal when all
 * four flags match, and hashCode hashes the same four fields, so it agrees with equals.
 */
package tracking;

import java.util.Objects;

/**
 * The state of the active network.
 */
public final class NetworkStatus {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkStatus(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object other) {
        // This also returns false for null, because instanceof is false for null.
        if (!(other instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus status = (NetworkStatus) other;
        return connected == status.connected && validated == status.validated && metered == status.metered
                && notRoaming == status.notRoaming;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, validated, metered, notRoaming);
    }
}
