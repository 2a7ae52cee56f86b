/*
 * Holds every part of a service request as final values, among them the package name, a binder,
 * the requested scopes, extras, an account and two arrays of offered versions.
 */
package u3;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import r3.NamedVersion;

/**
 * A request for a service, written by ParcelCreator.writeServiceRequest and read by ParcelCreator(17); absent arrays are read as the shared empty defaults.
 */
public final class ServiceRequest {
    /**
     * A zero-length array has no elements to change, so this one instance can be shared by every
     * request that has no versions.
     */
    public static final NamedVersion[] DEFAULT_VERSIONS = new NamedVersion[0];
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    /**
     * Stored as passed. It may be the shared DEFAULT_SCOPES instance, so writing into it or
     * relying on its identity affects every request that shares it.
     */
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final NamedVersion[] primaryVersions;
    public final NamedVersion[] secondaryVersions;
    public final boolean primaryFlag;
    public final int code;
    public final boolean secondaryFlag;
    public final String tag;

    /**
     * Fourteen arguments in field order. Several neighbours share a type: serviceId and
     * clientVersion, the two version arrays, and the two flags on either side of code. A swap
     * between any of them compiles without warning.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, NamedVersion[] primaryVersions, NamedVersion[] secondaryVersions, boolean primaryFlag, int code, boolean secondaryFlag, String tag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.primaryVersions = primaryVersions;
        this.secondaryVersions = secondaryVersions;
        this.primaryFlag = primaryFlag;
        this.code = code;
        this.secondaryFlag = secondaryFlag;
        this.tag = tag;
    }
}
