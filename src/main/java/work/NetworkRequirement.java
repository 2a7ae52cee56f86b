package work;

/**
 * The kind of network a unit of work needs.
 */
public enum NetworkRequirement {
    /**
     * Declaration order sets each ordinal.
     */
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
