package model;

/**
 * A home card: its label and icon.
 */
public final class HomeItem {
    public final String title;
    /**
     * iconRes is a resource id, not a loaded image.
     */
    public final int iconRes;

    public HomeItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
