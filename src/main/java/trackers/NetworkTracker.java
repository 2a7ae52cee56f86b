/*
 * Tracks the active network as a NetworkStatus of connected, validated, metered and not-roaming.
 * Connectivity callbacks trigger a fresh read of the whole status, and setState passes only real
 * changes on to listeners.
 */
package trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import tasks.TaskRunner;

import tracking.NetworkStatus;

/**
 * The active network's state (NetworkStatus), from the connectivity service.
 */
public class NetworkTracker extends StateTracker {
    private final ConnectivityManager connectivity;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            // Both callbacks ignore their arguments and rebuild the status from the active
            // network. This keeps the status describing the current default network rather than
            // the network named in the event.
            setState(initialState());
        }

        @Override
        public void onLost(Network network) {
            setState(initialState());
        }
    };

    public NetworkTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object initialState() {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // With no active network the capabilities are null, so validated is false.
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The fourth value is not-roaming, and it is false when there is no network info.
        return new NetworkStatus(info != null && info.isConnected(), validated,
                connectivity.isActiveNetworkMetered(), info != null && !info.isRoaming());
    }

    @Override
    public void startTracking() {
        // stopTracking must unregister this same callback object. Registering it twice without
        // unregistering in between is refused by the platform.
        connectivity.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void stopTracking() {
        connectivity.unregisterNetworkCallback(callback);
    }
}
