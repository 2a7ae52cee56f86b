// Stand-in for the ads SDK's version info (the ad network is not rebuilt here): major, minor and
// patch numbers, shown as "major.minor.patch".
package version;

public final class AdSdkVersion {
    public final int major;
    public final int minor;
    public final int patch;

    public AdSdkVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
