// Stand-in for the ads SDK's ad load callback (the SDK's services are not rebuilt here).
package adload;

public interface LoadCallback {
    void onAdLoaded(Object ad);
}
