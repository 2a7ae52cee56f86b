package work;

/**
 * The device conditions a unit of work needs.
 */
public final class Constraints {
    public boolean needsCharging;
    public boolean needsBatteryNotLow;
    public boolean needsStorageNotLow;
    /**
     * Defaults to NOT_REQUIRED, and the booleans start false, so a new Constraints asks for
     * nothing.
     */
    public NetworkRequirement requiredNetwork = NetworkRequirement.NOT_REQUIRED;
}
