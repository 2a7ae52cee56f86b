// Stand-in for the ads SDK's ad click listener (the SDK's services are not rebuilt here).
package client;

public interface AdClickListener {
    void onAdClicked();
}
