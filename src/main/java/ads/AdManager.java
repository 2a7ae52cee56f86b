package ads;

import android.app.Activity;

/**
 * Ads of the main screen: created by MainActivity with the activity its ads belong to.
 */
public final class AdManager {
    /**
     * Final and set only in the constructor, so an AdManager stays tied to one activity.
     */
    public final Activity activity;

    public AdManager(Activity activity) {
        this.activity = activity;
    }
}
