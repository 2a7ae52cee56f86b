// Stand-in for the ads SDK's app event listener (the SDK's services are not rebuilt here).
package admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
