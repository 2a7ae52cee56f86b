package u3;

import android.os.Bundle;

import r3.NamedVersion;

/**
 * A connection's data: a bundle, the versions it offers, a value and its configuration.
 */
public final class ConnectionData {
    public final Bundle bundle;
    /**
     * Stored as passed. A change made through the caller's array shows here.
     */
    public final NamedVersion[] versions;
    public final int value;
    public final ConfigDetails details;

    public ConnectionData(Bundle bundle, NamedVersion[] versions, int value, ConfigDetails details) {
        this.bundle = bundle;
        this.versions = versions;
        this.value = value;
        this.details = details;
    }
}
