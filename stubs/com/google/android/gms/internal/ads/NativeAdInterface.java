// Stand-in for the ads SDK's remote native ad (the SDK's services are not rebuilt here): its assets.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import dynamic.IObjectWrapper;

public interface NativeAdInterface {
    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    IObjectWrapper getAdObjectWrapper() throws RemoteException;

    Object getVideoController() throws RemoteException;
}
