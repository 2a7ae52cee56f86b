// Stand-in for the ads SDK's remote mediation adapter listener (the SDK's services are not rebuilt here):
// the other end of the bridge, receiving the adapter's ad events.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.LoadAdError;

public interface MediationAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAppEvent(String name, String info) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdFailedToLoad(LoadAdError error) throws RemoteException;
}
